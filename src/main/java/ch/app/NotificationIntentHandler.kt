/*
 * Tells the app, through the messenger, whether an intent came from a notification and which push
 * id it carries.
 */
package ch.app

import android.content.Intent
import javax.inject.Inject

class NotificationIntentHandler @Inject constructor(val messenger: AsyncRequester) : IntentHandler {

    override fun handleIntent(intent: Intent) {
        val launchedFromNotification =
            intent.getExtras()?.getString(NotificationExtras.EXTRA_NOTIFICATION_ID) != null

        val notificationUrl = intent.getExtras()?.getString("pushId")

        // Either extra alone marks a notification launch; "pushId" equals
        // NotificationExtras.EXTRA_PUSH_ID.
        messenger.request(
            LaunchedFromNotificationMessage(
                launchedFromNotification || notificationUrl != null,
                notificationUrl)
        )
    }
}
