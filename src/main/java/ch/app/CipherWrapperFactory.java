package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CipherWrapperFactory implements Factory<CipherWrapper> {

    public final javax.inject.Provider<CryptoService2> cryptoServiceProvider;

    public CipherWrapperFactory(javax.inject.Provider<CryptoService2> cryptoServiceProvider) {
        this.cryptoServiceProvider = cryptoServiceProvider;
    }

    @Override
    public CipherWrapper get() {
        // Unscoped, so each get() creates a new CipherWrapper with a freshly provided
        // CryptoService2.
        return newInstance(cryptoServiceProvider.get());
    }

    public static CipherWrapperFactory create(javax.inject.Provider<CryptoService2> cryptoServiceProvider) {
        return new CipherWrapperFactory(cryptoServiceProvider);
    }

    /**
     * Lets the component build a CipherWrapper directly when it already holds the crypto service.
     */
    public static CipherWrapper newInstance(CryptoService2 cryptoService) {
        return new CipherWrapper(cryptoService);
    }
}
