/*
 * Receives a Firebase push message together with an Android Context.
 */
package ch.app

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

interface PushMessageHandler {
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage)
}
