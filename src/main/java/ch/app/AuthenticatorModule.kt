/*
 * Hilt module in the singleton component that hands out DeviceAuthenticator wherever a Signer is
 * injected and adds DeviceBindingHandler to the injected set of BrowserPlugin instances.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class AuthenticatorModule {
	@Provides
	fun provideDeviceAuthenticator(deviceAuthenticator: DeviceAuthenticator): Signer = deviceAuthenticator

	@Provides
	@IntoSet
	fun provideAuthenticatorPlugin(deviceAuthenticatorPlugin: DeviceBindingHandler): BrowserPlugin = deviceAuthenticatorPlugin
}
