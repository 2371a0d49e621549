/*
 * Supplies CipherWrapper objects, each wrapping an EncryptionService taken from a single provider.
 * create builds the factory, and newInstance performs the construction that get() delegates to.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CipherWrapperFactory implements Factory<CipherWrapper> {

    /**
     * Resolved only inside get(), once per call.
     */
    public final javax.inject.Provider<EncryptionService> cryptoServiceProvider;

    public CipherWrapperFactory(javax.inject.Provider<EncryptionService> cryptoServiceProvider) {
        this.cryptoServiceProvider = cryptoServiceProvider;
    }

    @Override
    public CipherWrapper get() {
        // Unscoped, so each get() creates a new CipherWrapper with a freshly provided
        // EncryptionService.
        return newInstance(cryptoServiceProvider.get());
    }

    public static CipherWrapperFactory create(javax.inject.Provider<EncryptionService> cryptoServiceProvider) {
        return new CipherWrapperFactory(cryptoServiceProvider);
    }

    /**
     * Direct construction path for callers that already hold an EncryptionService.
     */
    public static CipherWrapper newInstance(EncryptionService cryptoService) {
        return new CipherWrapper(cryptoService);
    }
}
