/*
 * Dagger factory that turns an AuthChannelRouter into a BrowserPlugin through
 * PushTanNotificationModule.providePushTanPlugin. No scope is declared, so the router is fetched
 * from its provider on every get.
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
public final class ClientFactory2 implements Factory<BrowserPlugin> {
  public final PushTanNotificationModule module;

  public final Provider<AuthChannelRouter> routerProvider;

  public ClientFactory2(PushTanNotificationModule module,
      Provider<AuthChannelRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return newInstance(module, routerProvider.get());
  }

  public static ClientFactory2 create(PushTanNotificationModule module,
      Provider<AuthChannelRouter> routerProvider) {
    return new ClientFactory2(module, routerProvider);
  }

  /**
   * Static path for callers that already hold a router; a null plugin from the module fails here
   * with a NullPointerException.
   */
  public static BrowserPlugin newInstance(PushTanNotificationModule module, AuthChannelRouter router) {
    return Preconditions.checkNotNullFromProvides(module.providePushTanPlugin(router));
  }
}
