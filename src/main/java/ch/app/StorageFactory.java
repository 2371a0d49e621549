/*
 * Dagger factory producing Storage through ConfigurationModule.provideConfigurationProvider, given
 * a ConfigurationProvider resolved from a provider. get resolves that provider and calls
 * provideStorage. The module is a plain reference kept for every call, and with no scope declared,
 * the module method runs on each call.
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
public final class StorageFactory implements Factory<Storage> {
    public final ConfigurationModule module;

    public final Provider<ConfigurationProvider> configurationProvider;

    public StorageFactory(ConfigurationModule module, Provider<ConfigurationProvider> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    public static StorageFactory create(ConfigurationModule module, Provider<ConfigurationProvider> configurationProvider) {
        return new StorageFactory(module, configurationProvider);
    }

    /**
     * A null result from the module raises NullPointerException here, so it never reaches the
     * injection site.
     */
    public static Storage provideStorage(ConfigurationModule module, ConfigurationProvider configuration) {
        return Preconditions.checkNotNullFromProvides(module.provideConfigurationProvider(configuration));
    }

    @Override
    public Storage get() {
        return provideStorage(this.module, this.configurationProvider.get());
    }
}
