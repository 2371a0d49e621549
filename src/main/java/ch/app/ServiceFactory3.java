/*
 * Dagger factory for KeyStoreManager, marked with singleton scope metadata. It holds six
 * providers. On each get it resolves all of them in constructor order and then builds a new
 * KeyStoreManager; keeping a single manager is up to whoever holds this factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory3 implements Factory<KeyStoreManager> {
    /**
     * Each provider field is resolved on every get, and the values reach the KeyStoreManager
     * constructor in the same order as these fields.
     */
    public final Provider<EncryptionService> encryptionServiceProvider;

    public final Provider<FileStorage> fileStorageProvider;

    public final Provider<KeyDerivationParams> settingsStoreProvider;

    public final Provider<SecretKeyGenerator> secretKeyGeneratorProvider;

    public final Provider<KeyProvider> keyProviderProvider;

    public final Provider<Logger3> loggerProvider;

    /**
     * Stores the providers only; nothing is resolved before get runs.
     */
    public ServiceFactory3(Provider<EncryptionService> encryptionServiceProvider,
            Provider<FileStorage> fileStorageProvider, Provider<KeyDerivationParams> settingsStoreProvider,
            Provider<SecretKeyGenerator> secretKeyGeneratorProvider, Provider<KeyProvider> keyProviderProvider,
            Provider<Logger3> loggerProvider) {
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.fileStorageProvider = fileStorageProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.secretKeyGeneratorProvider = secretKeyGeneratorProvider;
        this.keyProviderProvider = keyProviderProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public KeyStoreManager get() {
        // If any provider throws, the later providers are not asked and no manager is built.
        return provideKeyStoreManagement(encryptionServiceProvider.get(), fileStorageProvider.get(), settingsStoreProvider.get(), secretKeyGeneratorProvider.get(), keyProviderProvider.get(), loggerProvider.get());
    }

    public static ServiceFactory3 create(Provider<EncryptionService> encryptionServiceProvider,
            Provider<FileStorage> fileStorageProvider, Provider<KeyDerivationParams> settingsStoreProvider,
            Provider<SecretKeyGenerator> secretKeyGeneratorProvider, Provider<KeyProvider> keyProviderProvider,
            Provider<Logger3> loggerProvider) {
        return new ServiceFactory3(encryptionServiceProvider, fileStorageProvider, settingsStoreProvider, secretKeyGeneratorProvider, keyProviderProvider, loggerProvider);
    }

    /**
     * Static, so a manager can be built from resolved values without this factory. The parameter
     * order must match the KeyStoreManager constructor.
     */
    public static KeyStoreManager provideKeyStoreManagement(EncryptionService encryptionService,
            FileStorage fileStorage, KeyDerivationParams settingsStore, SecretKeyGenerator secretKeyGenerator,
            KeyProvider keyProvider, Logger3 logger) {
        return new KeyStoreManager(encryptionService, fileStorage, settingsStore, secretKeyGenerator, keyProvider, logger);
    }
}
