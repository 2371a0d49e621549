package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocaleManagerFactory implements Factory<LocaleManager2> {
  public LocaleManagerFactory() {
  }

  @Override
  public LocaleManager2 get() {
    return newInstance();
  }

  public static LocaleManagerFactory create() {
    // A shared stateless factory, created when the holder class first loads.
    return InstanceHolder.getInstance();
  }

  public static LocaleManager2 newInstance() {
    // Unscoped: each call returns a separate LocaleManager2 with its own currentLocale.
    return new LocaleManager2();
  }

  public static final class InstanceHolder {
    public static final LocaleManagerFactory INSTANCE = new LocaleManagerFactory();

    public static LocaleManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
