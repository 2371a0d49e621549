/*
 * Dagger factory for PinManager. newInstance calls the constructor directly, so each get call
 * builds a new PinManager. get resolves all six providers in declaration order and forwards them
 * to newInstance, which passes them to the constructor in the same order. create only wraps the
 * providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ComponentFactory
implements Factory<PinManager> {
    /**
     * Names do not follow the types supplied. sessionProvider gives Storage, clientProvider gives
     * ResultLookup, cryptoProvider gives FileStorage, storageProvider gives Logger3 and uiProvider
     * gives PinAuthenticator. Match by type when reordering arguments.
     */
    public final Provider<Storage> sessionProvider;
    public final Provider<ResultLookup> clientProvider;
    public final Provider<FileStorage> cryptoProvider;
    public final Provider<Logger3> storageProvider;
    public final Provider<PinAuthenticator> uiProvider;
    public final Provider<TranslationService> translationServiceProvider;

    public ComponentFactory(Provider<Storage> sessionProvider, Provider<ResultLookup> clientProvider, Provider<FileStorage> cryptoProvider, Provider<Logger3> storageProvider, Provider<PinAuthenticator> uiProvider, Provider<TranslationService> translationServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.cryptoProvider = cryptoProvider;
        this.storageProvider = storageProvider;
        this.uiProvider = uiProvider;
        this.translationServiceProvider = translationServiceProvider;
    }

    @Override
    public PinManager get() {
        // Each provider's get is called once per call here. Whether that returns a shared or a new
        // object depends on that provider's own binding.
        return ComponentFactory.newInstance(this.sessionProvider.get(), this.clientProvider.get(), this.cryptoProvider.get(), this.storageProvider.get(), this.uiProvider.get(), this.translationServiceProvider.get());
    }

    public static ComponentFactory create(Provider<Storage> sessionProvider, Provider<ResultLookup> clientProvider, Provider<FileStorage> cryptoProvider, Provider<Logger3> storageProvider, Provider<PinAuthenticator> uiProvider, Provider<TranslationService> translationServiceProvider) {
        return new ComponentFactory(sessionProvider, clientProvider, cryptoProvider, storageProvider, uiProvider, translationServiceProvider);
    }

    public static PinManager newInstance(Storage storage, ResultLookup resultLookup, FileStorage fileStorage, Logger3 logger, PinAuthenticator pinAuthenticator, TranslationService translationService) {
        return new PinManager(storage, resultLookup, fileStorage, logger, pinAuthenticator, translationService);
    }
}
