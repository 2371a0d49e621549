/*
 * Hilt singleton module that hands out NotificationIntentHandler wherever an IntentHandler is
 * injected. It also adds DefaultServiceAuthenticationPlugin to the BrowserPlugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {

	@Provides
	fun provideNotificationService(service: NotificationIntentHandler): IntentHandler = service

	/**
	 * DefaultServiceAuthenticationPlugin is added to the BrowserPlugin set.
	 */
	@Provides
	@IntoSet
	fun provideNotificationPlugin(notificationCorePlugin: DefaultServiceAuthenticationPlugin): BrowserPlugin = notificationCorePlugin
}
