/*
 * Dagger factory that hands a resolved DeviceBindingFactory to ShakeModule.provideShakePlugin and
 * returns the result as a BrowserPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces BrowserPlugin, like DialogModuleFactory and MessageModuleFactory. Each get() resolves a
 * DeviceBindingFactory and calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShakeModuleFactory implements Factory<BrowserPlugin> {
  public final ShakeModule module;

  public final Provider<DeviceBindingFactory> deviceBindingFactoryProvider;

  /**
   * Only stores its arguments; resolution waits until get runs.
   */
  public ShakeModuleFactory(ShakeModule module, Provider<DeviceBindingFactory> deviceBindingFactoryProvider) {
    this.module = module;
    this.deviceBindingFactoryProvider = deviceBindingFactoryProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideKeyMaterial(module, deviceBindingFactoryProvider.get());
  }

  public static ShakeModuleFactory create(ShakeModule module,
      Provider<DeviceBindingFactory> deviceBindingFactoryProvider) {
    return new ShakeModuleFactory(module, deviceBindingFactoryProvider);
  }

  /**
   * Static, so the plugin can be obtained from resolved values without a factory object.
   */
  public static BrowserPlugin provideKeyMaterial(ShakeModule instance,
      DeviceBindingFactory notificationFactoryService) {
    // NullPointerException is thrown here when provideShakePlugin returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShakePlugin(notificationFactoryService));
  }
}
