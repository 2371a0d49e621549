/*
 * Dagger factory that supplies a BrowserPlugin by handing a DeviceBindingHandler to
 * AuthenticatorModule.provideAuthenticatorPlugin. get() resolves the handler and delegates to
 * provideInstance, which callers holding a handler can also use without providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeModule_ProvideAuthenticatorPluginFactory implements Factory<BrowserPlugin> {
  /**
   * Unscoped: each get() resolves a fresh DeviceBindingHandler and calls provideAuthenticatorPlugin again,
   * without caching.
   */
  public final AuthenticatorModule module;

  /**
   * Supplies the DeviceBindingHandler argument, resolved once per get().
   */
  public final Provider<DeviceBindingHandler> authRequestProvider;

  public ExchangeModule_ProvideAuthenticatorPluginFactory(AuthenticatorModule module, Provider<DeviceBindingHandler> authRequestProvider) {
    this.module = module;
    this.authRequestProvider = authRequestProvider;
  }

  @Override
  public BrowserPlugin get() {
    // A provider exception escapes before the module is reached.
    return provideInstance(module, authRequestProvider.get());
  }

  public static ExchangeModule_ProvideAuthenticatorPluginFactory create(AuthenticatorModule module,
      Provider<DeviceBindingHandler> authRequestProvider) {
    return new ExchangeModule_ProvideAuthenticatorPluginFactory(module, authRequestProvider);
  }

  public static BrowserPlugin provideInstance(AuthenticatorModule module, DeviceBindingHandler authRequest) {
    // The module must not return null; if it does, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticatorPlugin(authRequest));
  }
}
