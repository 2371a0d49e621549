package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only one factory exists, held in InstanceHolder. It holds no state, but provide() returns a new
 * DefaultPlugin3 on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoArgFactory2 implements Factory<DefaultPlugin3> {
  @Override
  public DefaultPlugin3 get() {
    return provide();
  }

  public static NoArgFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlugin3 provide() {
    return new DefaultPlugin3();
  }

  // Loaded on first access, which creates the shared factory lazily.
  public static final class InstanceHolder {
    public static final NoArgFactory2 INSTANCE = new NoArgFactory2();

    public static NoArgFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
