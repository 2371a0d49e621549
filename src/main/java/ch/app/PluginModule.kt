/*
 * Adds ShieldInitializer to the set of SettingsMarker bindings and serves JsonAssetReader wherever
 * FileSettingsStore is injected, both in the singleton component.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module responsible for providing dependencies for plugins.
 */
@Module
@InstallIn(SingletonComponent::class)
class PluginModule {
    @Provides
    @IntoSet
    fun providePromonPlugin(promonPlugin: ShieldInitializer): SettingsMarker {
        return promonPlugin
    }

    @Provides fun provideSaRomDecryptor(saRomDecryptor: JsonAssetReader): FileSettingsStore = saRomDecryptor
}
