/*
 * Hilt module in the singleton component that exposes existing implementations under their
 * interfaces: ConfigurationProvider serves both Storage and JsonStorage, ConfigurationManager
 * serves ApprovalService, CipherWrapper serves CipherEngine, and ConfigurationMessageHandler joins
 * the BrowserPlugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class ConfigurationModule {

    @Provides
    fun provideConfigurationProvider(configurationProvider: ConfigurationProvider)
    : Storage {
        return configurationProvider;
    }

    @Provides
    fun provideConfigurationProviderInterface(configurationProvider: ConfigurationProvider)
    : JsonStorage {
        return configurationProvider;
    }

    @Provides
    fun provideConfigurationUpdater(configurationUpdater: ConfigurationManager)
    : ApprovalService {
        return configurationUpdater;
    }

    @Provides
    fun provideConfigurationEncryption(configurationEncryptionService: CipherWrapper)
    : CipherEngine {
        return configurationEncryptionService;
    }

    @Provides
    @IntoSet
    fun provideConfigurationPlugin(configurationPlugin: ConfigurationMessageHandler)
    : BrowserPlugin {
        return configurationPlugin;
    }


}
