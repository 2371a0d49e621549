/*
 * Hilt module in the singleton component that binds CryptoEngine as EncryptionService and
 * EncryptionKeyProvider as EncryptionSettings, and adds BackupServiceAuthenticationPlugin to the
 * BrowserPlugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EncryptionModule {
    @Provides
    @IntoSet
    fun provideEncryptionPlugin(encryptionPlugin: BackupServiceAuthenticationPlugin): BrowserPlugin {
        return encryptionPlugin
    }

    @Provides
    fun provideEncryptionService(
        encryptionService: CryptoEngine
    ): EncryptionService {
        return encryptionService
    }

    @Provides
    @Singleton
    fun provideEncryptionSettings(
        encryptionSettings: EncryptionKeyProvider
    ): EncryptionSettings {
        return encryptionSettings
    }
}
