package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InjectableServiceFactory implements Factory<Notifier> {
  @Override
  public Notifier get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held by SingletonHolder. get() still builds a new Notifier
   * on every call.
   */
  public static InjectableServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static Notifier newInstance() {
    return new Notifier();
  }

  public static final class SingletonHolder {
    private static final InjectableServiceFactory INSTANCE = new InjectableServiceFactory();

    private SingletonHolder() {}
  }
}
