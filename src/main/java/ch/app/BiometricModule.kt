/*
 * Hilt singleton-component bindings: requests for SecretStore get the injected
 * BiometricAuthenticator.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class BiometricModule {

    @Provides
    fun provideBiometricAuthenticator(biometricAuthenticator: BiometricAuthenticator): SecretStore =
        biometricAuthenticator

    /**
     * BiometricMessageHandler is added to the BrowserPlugin multibound set, alongside plugins
     * contributed by other modules.
     */
    @Provides
    @IntoSet
    fun provideBiometricPlugin(biometricAuthenticatorPlugin: BiometricMessageHandler): BrowserPlugin =
        biometricAuthenticatorPlugin
}
