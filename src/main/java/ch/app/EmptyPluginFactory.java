/*
 * Stateless Dagger factory for EmptyPlugin. create returns one shared factory instance, and every
 * get() constructs a new EmptyPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EmptyPluginFactory implements Factory<EmptyPlugin> {
  @Override
  public EmptyPlugin get() {
    return newInstance();
  }

  public static EmptyPluginFactory create() {
    return InstanceHolder.getInstance();
  }

  public static EmptyPlugin newInstance() {
    return new EmptyPlugin();
  }

  /**
   * Holder class whose static field is initialised when the class is first used, giving one shared
   * factory.
   */
  public static final class InstanceHolder {
    public static final EmptyPluginFactory INSTANCE = new EmptyPluginFactory();

    public static EmptyPluginFactory getInstance() {
      return INSTANCE;
    }
  }
}
