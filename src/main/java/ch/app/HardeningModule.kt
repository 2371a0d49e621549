/*
 * Hilt module in the singleton component that loads the access-control configuration from storage
 * and binds the URL hardening provider and the legacy authentication plugin to their interfaces.
 */
package ch.app

import ch.clx.map.hardening.IHardeningProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class HardeningModule {

    /**
     * Reads the configuration under the key ACL every time it is injected, because the method has
     * no scope.
     */
    @Provides
    fun provideAclConfiguration(configurationProvider: Storage): AccessControlConfiguration {
        return configurationProvider.get("ACL", AccessControlConfiguration::class.java)
    }

    /**
     * Adds the plugin to the set of BrowserPlugin bindings rather than replacing that set.
     */
    @IntoSet
    @Provides
    fun provideHardeningPlugin(hardeningPlugin: LegacyServiceAuthenticationPlugin): BrowserPlugin {
        return hardeningPlugin
    }

    @Provides
    fun provideHardeningProvider(hardeningProvider: UrlHardeningProvider): IHardeningProvider {
        return hardeningProvider
    }

}
