/*
 * Binds PinBindingAuthenticator as the RemoteBindingService. It also adds PinAuthMessageModule to
 * the multibound Set<BrowserPlugin> through @IntoSet, alongside any other contributed plugins.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class PinAuthModule {

    @Provides
    fun providePinAuthenticator(
        pinAuthenticator: PinBindingAuthenticator
    ): RemoteBindingService {
        return pinAuthenticator
    }

    @IntoSet
    @Provides
    fun providePinAuthenticatorPlugin(
        pinAuthenticatorPlugin: PinAuthMessageModule
    ): BrowserPlugin {
        return pinAuthenticatorPlugin
    }

}
