/*
 * Stateless Dagger factory for FallbackPlugin. create hands out a single shared factory, while
 * every get() or newInstance() call returns a new FallbackPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FallbackPluginFactory implements Factory<FallbackPlugin> {
  @Override
  public FallbackPlugin get() {
    return newInstance();
  }

  public static FallbackPluginFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FallbackPlugin newInstance() {
    return new FallbackPlugin();
  }

  /**
   * Holder class whose static field is initialised when the class is first used, giving one shared
   * factory.
   */
  public static final class InstanceHolder {
    public static final FallbackPluginFactory INSTANCE = new FallbackPluginFactory();

    public static FallbackPluginFactory getInstance() {
      return INSTANCE;
    }
  }
}
