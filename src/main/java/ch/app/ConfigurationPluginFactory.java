/*
 * Dagger factory that supplies a BrowserPlugin from
 * ConfigurationModule.provideConfigurationPlugin. Each get() fetches a ConfigurationMessageHandler
 * from its provider and goes through the static proxy. The proxy turns a null module result into
 * an exception via checkNotNullFromProvides. create only stores the module and provider, and the
 * class holds no plugin of its own.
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
public final class ConfigurationPluginFactory implements Factory<BrowserPlugin> {
  public final ConfigurationModule module;

  public final Provider<ConfigurationMessageHandler> configurationMessageHandlerProvider;

  public ConfigurationPluginFactory(
      ConfigurationModule module, Provider<ConfigurationMessageHandler> configurationMessageHandlerProvider) {
    this.module = module;
    this.configurationMessageHandlerProvider = configurationMessageHandlerProvider;
  }

  @Override
  public BrowserPlugin get() {
    // The handler is requested before each module call, so whether handlers are shared depends on
    // that provider, not on this factory.
    return provideConfigurationPlugin(module, configurationMessageHandlerProvider.get());
  }

  public static ConfigurationPluginFactory create(
      ConfigurationModule module, Provider<ConfigurationMessageHandler> configurationMessageHandlerProvider) {
    return new ConfigurationPluginFactory(module, configurationMessageHandlerProvider);
  }

  /** Proxies {@link ConfigurationModule#provideConfigurationPlugin(ConfigurationMessageHandler)}. */
  public static BrowserPlugin provideConfigurationPlugin(
      ConfigurationModule instance, ConfigurationMessageHandler configurationMessageHandler) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfigurationPlugin(configurationMessageHandler));
  }
}
