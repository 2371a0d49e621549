/*
 * At construction, subscribes to activity lifecycle messages and registers three named message
 * handlers, each resolving NotificationService through the Provider when it runs. After that it
 * initializes ClxMessagingService. Handlers reply with promises: the device token wrapped in
 * ValueWrapper, the authorization state wrapped in NotificationAuthorizationEvent, and the result
 * of observeMessages passed through.
 */
package ch.app

import ch.clx.map.app.ActivityLifecycleEnum
import ch.clx.map.notification.ClxMessagingService
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class NotificationMessageBinder @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val notificationService: Provider<NotificationService>,
) : BrowserPlugin {
    init {
        messageRegistrar.subscribe(
            TypedListener(ActivityLifecycleChangedMessage::class.java) { message ->
                if (message.activityLifecycleEnum == ActivityLifecycleEnum.RESUMED) {
                    notificationService.get().start()
                    notificationService.get().handleIntent(message.activity.intent)
                }
            },
        )
        // Notification-specific messages
        messageRegistrar.registerHandler("GetDeviceTokenMessage", GetDeviceTokenMessage::class) {
            notificationService.get().observeToken()
                .thenResolved {
                    ValueWrapper(it)
                }
        }
        messageRegistrar.registerHandler(
            "NotificationAuthorizationStateMessage",
            NotificationAuthStateMessage::class,
        ) {
            notificationService.get().observeAuthorizationState().thenResolved {
                NotificationAuthorizationEvent(it)
            }
        }

        messageRegistrar.registerHandler(
            "RequestNotificationPermissionMessage",
            RequestNotificationPermissionMessage::class,
        ) {
            // The result of observeMessages is returned without mapping, unlike the other two
            // handlers.
            notificationService.get().observeMessages()
        }
        ClxMessagingService.initialize()
    }
}
