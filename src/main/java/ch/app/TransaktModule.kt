/*
 * Adds ActivityConnectionBinder to the BrowserPlugin set and exposes SessionData as the AuthClient
 * for the app-wide component.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class TransaktModule {

    @Provides
    @IntoSet
    fun provideTransaktPlugin(transaktSdkWrapperPlugin: ActivityConnectionBinder): BrowserPlugin {
        return transaktSdkWrapperPlugin
    }

    @Provides
    fun provideSecureChannel(secureChannel: SessionData): AuthClient {
        return secureChannel
    }
}
