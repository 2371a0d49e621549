/*
 * Hilt bindings for the push TAN feature. They bind its authenticator and storage and register its
 * browser plugin. The OTP dialog DataLoader is chosen at injection time by asking that plugin.
 */
package ch.app

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
class PushTanModule {

    /**
     * Consumers asking for KeyManager3 receive PushTanAuthenticator.
     */
    @Provides
    fun providePushTanAuthenticator(pushTANAuthenticator: PushTanAuthenticator): KeyManager3 =
        pushTANAuthenticator

    /**
     * Consumers asking for ConfigProvider receive PushTanStorageProvider.
     */
    @Provides
    fun providePushTanStorage(pushTANStorage: PushTanStorageProvider): ConfigProvider =
        pushTANStorage

    /**
     * Adds this registrar to the same multibound Set<BrowserPlugin> that other modules contribute
     * to.
     */
    @Provides
    @IntoSet
    fun providePushTanPlugin(pushTanAuthenticatorPlugin: PushTanMessageRegistrar): BrowserPlugin =
        pushTanAuthenticatorPlugin

    // The plugin's own service wins over the default one when it has one.
    @Provides
    fun provideOtpDialogService(
        otpDialogService: MapSessionStarter,
        pushTanAuthenticatorPlugin: PushTanMessageRegistrar
    ): DataLoader {
        // The choice is made each time a DataLoader is injected, because this binding has no
        // scope.
        return pushTanAuthenticatorPlugin.getActiveOtpDialog() ?: otpDialogService
    }
}
