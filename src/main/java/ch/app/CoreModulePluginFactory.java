/*
 * Dagger factory that obtains a TelephonyActionHandler on each get() and passes it to
 * CoreModule.provideCorePlugin, which turns it into a BrowserPlugin; the factory itself caches
 * nothing.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoreModulePluginFactory implements Factory<BrowserPlugin> {
  public final CoreModule module;

  public final Provider<TelephonyActionHandler> telephonyActionHandlerProvider;

  /**
   * The module instance is shared by every get() call; only the handler comes from a provider.
   */
  public CoreModulePluginFactory(CoreModule module, Provider<TelephonyActionHandler> telephonyActionHandlerProvider) {
    this.module = module;
    this.telephonyActionHandlerProvider = telephonyActionHandlerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return providePlugin(module, telephonyActionHandlerProvider.get());
  }

  public static CoreModulePluginFactory create(CoreModule module,
      Provider<TelephonyActionHandler> telephonyActionHandlerProvider) {
    return new CoreModulePluginFactory(module, telephonyActionHandlerProvider);
  }

  public static BrowserPlugin providePlugin(CoreModule module, TelephonyActionHandler telephonyActionHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null plugin.
    return Preconditions.checkNotNullFromProvides(module.provideCorePlugin(telephonyActionHandler));
  }
}
