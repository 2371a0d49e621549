package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InjectableServiceFactory implements Factory<InjectableService> {
  @Override
  public InjectableService get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held by SingletonHolder. get() still builds a new InjectableService
   * on every call.
   */
  public static InjectableServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static InjectableService newInstance() {
    return new InjectableService();
  }

  public static final class SingletonHolder {
    private static final InjectableServiceFactory INSTANCE = new InjectableServiceFactory();

    private SingletonHolder() {}
  }
}
