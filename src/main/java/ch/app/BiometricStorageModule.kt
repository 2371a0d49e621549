/*
 * Hilt module in the singleton component that binds BiometricStorageImpl as SecureStorage and adds
 * BiometricHandler to the injected set of BrowserPlugin instances.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class BiometricStorageModule {
    @Provides
    fun provideBiometricStorage(biometricStorage: BiometricStorageImpl): SecureStorage {
        return  biometricStorage
    }

    @Provides
    @IntoSet
    fun provideBiometricStoragePlugin(biometricStoragePlugin: BiometricHandler): BrowserPlugin {
        return biometricStoragePlugin
    }
}
