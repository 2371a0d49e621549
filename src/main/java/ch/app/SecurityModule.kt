/*
 * Hilt singleton-component module that binds storage, key and encryption interfaces to concrete
 * classes and adds NoOpBindingB to the BrowserPlugin set. Most providers return their injected
 * argument under an interface type. provideKeyStoreEncryptionService picks one of two
 * implementations when it is resolved, and provideKeyStoreSettings constructs its value directly.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Provider

@Module
@InstallIn(SingletonComponent::class)
class SecurityModule {

    @Provides
    fun provideEncryptedStorage(encryptedStorageFactory: CachedStoreRegistry): ResultLookup =
        encryptedStorageFactory

    @Provides
    fun provideStorageMigrator(encryptedStorageMigrator: EncryptedStorageHandler): AuthEventListener =
        encryptedStorageMigrator

    @Provides
    fun provideHardwareKeyStoreCapabilities(
        hardwareKeyStoreCapabilities: HardwareKeystoreChecker
    ): ReadinessCheck =
        hardwareKeyStoreCapabilities

    @Provides
    fun provideKeyDerivationService(keyDerivationService: SessionConfig): SecretKeyGenerator =
        keyDerivationService

    /**
     * Both candidates are injected as a Provider, so only the selected one is created. Because
     * this binding is unscoped, isReady() is checked again each time CryptoService is injected.
     */
    @Provides
    fun provideKeyStoreEncryptionService(
        hardwareKeyStoreCapabilities: ReadinessCheck,
        hardwareBackedKeyStoreEncryptionService: Provider<KeyStoreManager>,
        keyStoreEncryptionService: Provider<EncryptedKeyStore>
    ): CryptoService =
        if (hardwareKeyStoreCapabilities.isReady()) {
            hardwareBackedKeyStoreEncryptionService.get()
        } else {
            keyStoreEncryptionService.get()
        }

    /**
     * IntoSet contributes this plugin as one element of the injected BrowserPlugin set.
     */
    @Provides
    @IntoSet
    fun provideSecurityPlugin(securityPlugin: NoOpBindingB): BrowserPlugin = securityPlugin

    @Provides
    fun provideSecurityService(securityService: SecureScreenGuard): WindowBinder =
        securityService

    @Provides
    fun provideKeyGenerator(keyGenerator: KeyManager): KeyProvider = keyGenerator

    /**
     * This binding is unscoped, so every injection receives a new KeyDerivationParams.
     */
    @Provides
    fun provideKeyStoreSettings(): KeyDerivationParams = KeyDerivationParams()

    @Provides
    fun provideStorageSecretGenerator(storageSecretGenerator: DeviceKeyGenerator): NameResolver = storageSecretGenerator
}
