/*
 * Dagger factory whose get() passes a DefaultServiceAuthenticationPlugin to
 * NotificationModule.provideNotificationPlugin through a static proxy. The proxy's name differs
 * from the module method it calls, so trace provideNotificationPlugin to find where the plugin is
 * built. checkNotNullFromProvides turns a null module result into an exception rather than a null
 * plugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This BrowserPlugin comes from NotificationModule. The authentication plugin is resolved again
 * on every get(), and nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationHubPluginFactory implements Factory<BrowserPlugin> {
  /**
   * The module is set once in the constructor. create only forwards both arguments to the
   * constructor.
   */
  public final NotificationModule module;

  public final Provider<DefaultServiceAuthenticationPlugin> authenticationPluginProvider;

  public NotificationHubPluginFactory(
      NotificationModule module, Provider<DefaultServiceAuthenticationPlugin> authenticationPluginProvider) {
    this.module = module;
    this.authenticationPluginProvider = authenticationPluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideNotificationHubPlugin(module, authenticationPluginProvider.get());
  }

  public static NotificationHubPluginFactory create(
      NotificationModule module, Provider<DefaultServiceAuthenticationPlugin> authenticationPluginProvider) {
    return new NotificationHubPluginFactory(module, authenticationPluginProvider);
  }

  /**
   * Proxies {@link
   * NotificationModule#provideNotificationPlugin(DefaultServiceAuthenticationPlugin)}.
   */
  public static BrowserPlugin provideNotificationHubPlugin(
      NotificationModule instance,
      DefaultServiceAuthenticationPlugin defaultServiceAuthenticationPlugin) {
    // The proxy can also be called directly with a module and an already resolved plugin,
    // bypassing the provider.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationPlugin(defaultServiceAuthenticationPlugin));
  }
}
