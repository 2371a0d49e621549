/*
 * Supplies JsonStorage by passing a ConfigurationProvider to
 * ConfigurationModule.provideConfigurationProviderInterface. The module and provider are fixed at
 * construction. Each get() resolves the provider again and calls the static helper, which
 * injection code can also call directly with a ConfigurationProvider built elsewhere. No scope is
 * recorded, so nothing is cached here.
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
public final class ConfigurationModuleProvideConfigurationProviderInterfaceFactory implements Factory<JsonStorage> {
  public final ConfigurationModule module;

  public final Provider<ConfigurationProvider> configurationProviderProvider;

  public ConfigurationModuleProvideConfigurationProviderInterfaceFactory(ConfigurationModule module,
      Provider<ConfigurationProvider> configurationProviderProvider) {
    this.module = module;
    this.configurationProviderProvider = configurationProviderProvider;
  }

  @Override
  public JsonStorage get() {
    return provideConfigurationProviderInterface(module, configurationProviderProvider.get());
  }

  public static ConfigurationModuleProvideConfigurationProviderInterfaceFactory create(
      ConfigurationModule module, Provider<ConfigurationProvider> configurationProviderProvider) {
    return new ConfigurationModuleProvideConfigurationProviderInterfaceFactory(module,
        configurationProviderProvider);
  }

  public static JsonStorage provideConfigurationProviderInterface(ConfigurationModule instance,
      ConfigurationProvider x) {
    // A null return from the module method becomes a NullPointerException here, so the result is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationProviderInterface(x));
  }
}
