/*
 * Contract for push notifications backed by Firebase messaging. Incoming messages and token
 * changes are pushed in through callbacks, while callers observe messages, tokens and
 * authorization state as ChainablePromise streams. Notifications are posted from
 * NotificationCompat builders, optionally under a tag, and are cancelled by tag and id or all at
 * once. Channels are created from string resources, and their importance can be changed later.
 */
package ch.app

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import ch.clx.map.notification.NotificationAuthorizationState
import com.google.firebase.messaging.RemoteMessage

interface NotificationService {
	fun start()

	fun onMessageReceived(context: Context, message: RemoteMessage)

	fun notifyBuilder(id: Int, builder: NotificationCompat.Builder)

	fun onNewToken(token: String)

	fun handleIntent(intent: Intent)

    fun createNotificationBuilder(channelId: String): NotificationCompat.Builder

	fun notifyWithTag(tag: String, id: Int, builder: NotificationCompat.Builder)

	fun cancelWithTag(tag: String, id: Int)

	fun observeMessages(): ChainablePromise<EmptyResult>

	fun observeToken(): ChainablePromise<String>

	fun createChannel(@StringRes resId: Int, importance: Int)

	fun observeAuthorizationState(): ChainablePromise<NotificationAuthorizationState>

	fun setChannelImportance(channelId: String, importance: Int)

	fun cancelAll()

	/**
	 * Nullable, so callers must handle the case where no token is currently known.
	 */
	fun getCurrentToken(): String?
}
