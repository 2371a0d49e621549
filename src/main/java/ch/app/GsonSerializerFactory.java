/*
 * Dagger factory for the singleton-scoped ConfigurationManager. get resolves the Storage,
 * GsonBuilder, UriContentLoader and Logger3 providers and hands them to newInstance, which alone
 * calls the constructor. create stores the providers without resolving them. The same argument
 * order runs through every signature.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(value="javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonSerializerFactory
implements Factory<ConfigurationManager> {
    /**
     * Names differ from what each provider supplies. settingsProvider gives Storage,
     * converterProvider gives UriContentLoader and clientProvider gives Logger3.
     */
    public final Provider<Storage> settingsProvider;
    public final Provider<GsonBuilder> gsonBuilderProvider;
    public final Provider<UriContentLoader> converterProvider;
    public final Provider<Logger3> clientProvider;

    public GsonSerializerFactory(Provider<Storage> settingsProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<UriContentLoader> converterProvider, Provider<Logger3> clientProvider) {
        this.settingsProvider = settingsProvider;
        this.gsonBuilderProvider = gsonBuilderProvider;
        this.converterProvider = converterProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public ConfigurationManager get() {
        // ConfigurationManager receives a GsonBuilder from this factory, not a finished Gson
        // instance.
        return GsonSerializerFactory.newInstance(this.settingsProvider.get(), this.gsonBuilderProvider.get(), this.converterProvider.get(), this.clientProvider.get());
    }

    public static GsonSerializerFactory create(Provider<Storage> settingsProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<UriContentLoader> converterProvider, Provider<Logger3> clientProvider) {
        return new GsonSerializerFactory(settingsProvider, gsonBuilderProvider, converterProvider, clientProvider);
    }

    public static ConfigurationManager newInstance(Storage storage, GsonBuilder gsonBuilder, UriContentLoader uriContentLoader, Logger3 logger) {
        return new ConfigurationManager(storage, gsonBuilder, uriContentLoader, logger);
    }
}
