/*
 * Hilt module in the singleton component. It binds DesignConfig wherever a ModuleRegistry is
 * requested and adds DefaultPlugin to the set of BrowserPlugin bindings.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class DesignModule2 {

    @Provides
    fun provideDesignConfiguration(
        nativeDesignConfigurationProvider: DesignConfig
    ): ModuleRegistry {
        return nativeDesignConfigurationProvider
    }

    /**
     * IntoSet adds this plugin to the set of BrowserPlugin bindings rather than providing a single
     * BrowserPlugin.
     */
    @Provides
    @IntoSet
    fun provideDesignPlugin(
        nativeDesignPlugin: DefaultPlugin
    ): BrowserPlugin {
        return nativeDesignPlugin
    }
}
