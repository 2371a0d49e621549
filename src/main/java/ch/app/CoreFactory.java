/*
 * Supplies the BrowserPlugin built by PinAuthModule.providePinAuthenticatorPlugin, using the
 * PinAuthMessageModule taken from the provider on each get(). The module is held directly rather
 * than through a provider, and the same instance is reused for every call. No plugin is cached.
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
public final class CoreFactory implements Factory<BrowserPlugin> {
  public final PinAuthModule module;

  public final Provider<PinAuthMessageModule> pinAuthMessageModuleProvider;

  public CoreFactory(PinAuthModule module,
      Provider<PinAuthMessageModule> pinAuthMessageModuleProvider) {
    this.module = module;
    this.pinAuthMessageModuleProvider = pinAuthMessageModuleProvider;
  }

  @Override
  public BrowserPlugin get() {
    return providePinAuthenticatorPlugin(module, pinAuthMessageModuleProvider.get());
  }

  /**
   * The constructor and create are interchangeable. Every call returns a new factory that holds
   * the given module reference.
   */
  public static CoreFactory create(PinAuthModule module,
      Provider<PinAuthMessageModule> pinAuthMessageModuleProvider) {
    return new CoreFactory(module, pinAuthMessageModuleProvider);
  }

  public static BrowserPlugin providePinAuthenticatorPlugin(PinAuthModule instance,
      PinAuthMessageModule pinAuthMessageModule) {
    // Yields BrowserPlugin, the same type ProviderFactory produces. A null result from the module
    // throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePinAuthenticatorPlugin(pinAuthMessageModule));
  }
}
