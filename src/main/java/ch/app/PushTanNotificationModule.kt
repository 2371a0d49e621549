/*
 * Wires the push TAN parts into the app-wide component. AuthChannelRouter joins the BrowserPlugin
 * set and also chooses the notification layout factory. PushTanNotificationHandler joins the
 * PushMessageHandler set. The other three provide methods bind a concrete class to its interface.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class PushTanNotificationModule {

    @Provides
    @IntoSet
    fun providePushTanPlugin(pushTanNotificationPlugin: AuthChannelRouter): BrowserPlugin {
        return pushTanNotificationPlugin
    }

    @Provides
    fun provideAuthNotificationChannel(authNotificationChannel: PushTanAuthHandler): AuthNotificationChannel {
        return authNotificationChannel
    }

    @Provides
    fun providePushTanNotifier(
            factory: DefaultLimitProvider,
            pushTANNotificationPlugin: AuthChannelRouter
    ): CustomLayoutFactory {
        // The router's custom layout factory wins; DefaultLimitProvider is used only when the
        // router returns null.
        return pushTANNotificationPlugin.getCustomPushTANNotificationLayoutFactory() ?: factory
    }

    @Provides
    fun provideUserNotificationChannel(userNotificationChannel: UserNotificationChannel): SyncListener {
        return userNotificationChannel
    }

    @Provides
    fun provideNotificationDecryptor(notificationDecryptor: PushNotificationDecryptor): NotificationDecryptor {
        return notificationDecryptor
    }

    /**
     * IntoSet adds this handler alongside any other PushMessageHandler contributions instead of
     * replacing them.
     */
    @Provides
    @IntoSet
    fun provideRemoteMessageHandler(pushTANRemoteMessageHandler: PushTanNotificationHandler): PushMessageHandler {
        return pushTANRemoteMessageHandler
    }
}
