/*
 * A Hilt module that binds network implementations to their interfaces in the singleton component.
 * Each method returns its injected argument unchanged.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module providing the network bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class NetworkModule {

    @Provides
    fun provideNetworkService(networkService: NetworkStreamProvider): UrlStreamSource {
        return networkService
    }

    /**
     * Contributes the handler to the Set<BrowserPlugin> multibinding instead of binding a single
     * BrowserPlugin.
     */
    @IntoSet
    @Provides
    fun provideNetworkPlugin(networkPlugin: OfflineMessageHandler): BrowserPlugin {
        return networkPlugin
    }

    @Provides
    fun provideOfflineMessageFactory(defaultNetworkOfflineMessageFactory: OfflineNotifier): ConfirmCallback {
        return defaultNetworkOfflineMessageFactory
    }

}
