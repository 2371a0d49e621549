/*
 * Dagger factory that supplies a BrowserPlugin by passing a DefaultServiceAuthenticationPlugin to
 * NotificationModule.provideNotificationPlugin. get() resolves the input and delegates to
 * provideInstance. Callers that already hold the input can call provideInstance directly.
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
public final class CryptoModule_ProvideNotificationPluginFactory implements Factory<BrowserPlugin> {
  /**
   * Unscoped: each get() resolves a new DefaultServiceAuthenticationPlugin and calls provideNotificationPlugin again, with
   * no caching.
   */
  public final NotificationModule module;

  /**
   * Source of the module's only argument; if it throws, get() propagates the exception and the
   * module is never called.
   */
  public final Provider<DefaultServiceAuthenticationPlugin> keyRequestProvider;

  public CryptoModule_ProvideNotificationPluginFactory(NotificationModule module, Provider<DefaultServiceAuthenticationPlugin> keyRequestProvider) {
    this.module = module;
    this.keyRequestProvider = keyRequestProvider;
  }

  @Override
  public BrowserPlugin get() {
    // Resolution and the module call happen together on every invocation.
    return provideInstance(module, keyRequestProvider.get());
  }

  public static CryptoModule_ProvideNotificationPluginFactory create(NotificationModule module,
      Provider<DefaultServiceAuthenticationPlugin> keyRequestProvider) {
    return new CryptoModule_ProvideNotificationPluginFactory(module, keyRequestProvider);
  }

  public static BrowserPlugin provideInstance(NotificationModule module, DefaultServiceAuthenticationPlugin keyRequest) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationPlugin(keyRequest));
  }
}
