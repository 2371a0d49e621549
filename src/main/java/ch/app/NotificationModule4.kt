/*
 * Hilt bindings for the singleton component: adds the push logger to the PushMessageHandler set,
 * adds the message binder to the BrowserPlugin set, and chooses the NotificationService.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class NotificationModule4 {

    @Provides
    @IntoSet
    fun provideLoggingMessageHandler(loggingRemoteMessageHandler: PushMessageLogger): PushMessageHandler {
        return loggingRemoteMessageHandler
    }

    @Provides
    @IntoSet
    fun provideNotificationPlugin(notificationPlugin: NotificationMessageBinder) : BrowserPlugin {
        return notificationPlugin
    }

    @Provides
    fun provideNotificationService(notificationService: FirebaseNotificationService, customNotificationService: NotificationServiceHolder) : NotificationService {
        // A service held by NotificationServiceHolder wins, and Firebase is the fallback when it
        // is null; because this binding is unscoped, the choice is made again on each injection.
        val customService = customNotificationService.notificationService
        if(customService != null) {
            return customService
        }
        return notificationService
    }
}
