/*
 * Stateless factory for LocaleManagerImpl: create() returns one shared factory from the nested
 * holder, while get() and newInstance() construct a fresh manager through its no-argument
 * constructor.
 */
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
public final class LocaleManagerFactory implements Factory<LocaleManagerImpl> {
  public LocaleManagerFactory() {
  }

  @Override
  public LocaleManagerImpl get() {
    return newInstance();
  }

  public static LocaleManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LocaleManagerImpl newInstance() {
    // Unscoped: each call returns a separate LocaleManagerImpl with its own currentLocale.
    return new LocaleManagerImpl();
  }

  // Initialized on first use of getInstance, so the shared factory is built lazily and exactly
  // once under Java class-initialization rules.
  public static final class InstanceHolder {
    public static final LocaleManagerFactory INSTANCE = new LocaleManagerFactory();

    public static LocaleManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
