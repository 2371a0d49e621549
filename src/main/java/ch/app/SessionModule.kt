/*
 * Maps HTTP-related classes onto their interfaces for Hilt's singleton component;
 * HttpClientProvider requests receive the singleton HttpClientProvider2, so every injection shares
 * one OkHttpClient.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class SessionModule {
    @Provides
    fun provideOkHttpClient(okHttpClientProvider: HttpClientProvider2): HttpClientProvider {
        return okHttpClientProvider
    }

    /**
     * Feeds the same BrowserPlugin set as MessageModule and ShakeModule.
     */
    @Provides
    @IntoSet // without intoSet one can't get multiple plugins
    fun provideHttpPlugin(httpPlugin: DefaultNotificationPlugin): BrowserPlugin {
        return httpPlugin
    }

    @Provides
    fun provideHttpHeaderService(httpHeaderService: KeyValueStore): KeyValueStore3 {
        return httpHeaderService
    }

    @Provides
    fun provideHttpCookieService(httpCookieService: CookieJarStore): CookieStore3 {
        return httpCookieService
    }
}
