/*
 * Hilt singleton module that adds NoOpBindingA to the Set<BrowserPlugin> multibinding and exposes
 * HttpFetcher as the UriContentLoader by returning the injected instance.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class RequestModule {

    @Provides
    @IntoSet
    fun provideRequestPlugin(
        requestPlugin: NoOpBindingA
    ): BrowserPlugin {
        return requestPlugin
    }

    @Provides
    fun bindRequestFactory(
        requestFactory: HttpFetcher
    ): UriContentLoader {
        return requestFactory
    }
}
