/*
 * Posts and cancels the app's local notifications through NotificationManagerCompat and connects
 * Firebase Cloud Messaging token and message events to the app's promise and messaging types.
 * observeMessages calls observeAuthorizationState, which resolves DENIED at once when
 * notifications are disabled and otherwise fetches the FCM token and maps success to AUTHORIZED.
 * That state goes to onPermissionState through recover. For DENIED, it shows a translated
 * confirmation dialog on the main dispatcher, may open the system settings, and then rejects with
 * PERMISSION_DENIED. Incoming data messages go to every registered PushMessageHandler, while new
 * tokens and the ids of tapped notifications are sent through the AsyncRequester.
 */
package ch.app

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ch.clx.map.notification.NotificationAuthorizationError
import ch.clx.map.notification.NotificationAuthorizationState
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import javax.inject.Provider

class FirebaseNotificationService @Inject constructor(
    private val application: Application,
    private val activityProvider: ActivityAware,
    private val dialogService: DialogService,
    private val dispatcher: MainThreadDispatcher,
    private val logger: Logger3,
    private val messenger: AsyncRequester,
    private val permissionService: PermissionRequester,
    private val remoteMessageHandlers: Provider<Set<PushMessageHandler>>,
    private val serviceAuthentication: ItemStore,
    private val translationProvider: TranslationService,
) : NotificationService {

    /**
     * Created once from the application context and reused for posting, cancelling and the enabled
     * check.
     */
    private val notificationManager = NotificationManagerCompat.from(application)

    override fun start() {
        // Removes every notification the app currently shows.
        notificationManager.cancelAll()
    }

    override fun handleIntent(intent: Intent) {
        // Intents with no action are ignored. If NotificationInfo.fromIntent returns null, nothing
        // is sent either.
        if (intent.action == null) return

        val info = NotificationInfo.fromIntent(intent)
        info?.let {
            messenger.request(NotificationIdMessage(it.notificationId))
        }
    }

    override fun notifyBuilder(
        id: Int,
        notificationBuilder: NotificationCompat.Builder
    ) {
        notificationManager.notify(id, notificationBuilder.build())
    }

    override fun createNotificationBuilder(channelId: String): NotificationCompat.Builder {
        // The launch intent can be null, which is why the flag is added with a null-safe call.
        var notificationIntent = application.packageManager.getLaunchIntentForPackage(
            application.applicationContext.packageName
        )
        notificationIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ONE_SHOT lets this pending intent be sent only once. FLAG_IMMUTABLE prevents the
        // receiver from changing its extras.
        val notificationPendingIntent = PendingIntent.getActivity(
            application, 0, notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Auto-cancel removes the notification when it is tapped, and local-only keeps it off
        // bridged devices. Every builder from here opens the app's launch activity.
        return NotificationCompat.Builder(application, channelId).setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setOngoing(false)
            .setLocalOnly(true)
            .setSound(defaultSoundUri)
            .setContentIntent(notificationPendingIntent)
    }

    override fun notifyWithTag(tag: String, id: Int, notificationBuilder: NotificationCompat.Builder) {
        notificationManager.notify(tag, id, notificationBuilder.build())
    }

    override fun cancelWithTag(tag: String, id: Int) {
        notificationManager.cancel(tag, id)
    }

    /**
     * DENIED schedules the rationale dialog, and the returned promise stays pending until the user
     * answers it. Any other state resolves immediately with an EmptyResult.
     */
    private fun onPermissionState(state: NotificationAuthorizationState)
            : ChainablePromise<EmptyResult> {
        val response = DeferredPromise<EmptyResult>()

        when (state) {
            NotificationAuthorizationState.DENIED -> dispatcher.dispatch {
                showPermissionRationale(
                    response
                )
            }
            else -> response.resolve(EmptyResult())
        }

        return response.promise()
    }

    override fun observeMessages(): ChainablePromise<EmptyResult> {
        return observeAuthorizationState()
            .recover(
                DonePipe2<NotificationAuthorizationState, EmptyResult> { state -> onPermissionState(state) }
            )
    }

    override fun observeToken(): ChainablePromise<String> {
        val response = DeferredPromise<String>()
        // Wraps the Task-based token call in a DeferredPromise, which onTokenComplete settles on
        // either outcome.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { onTokenComplete(response, it) }
        return response.promise()
    }

    fun openNotificationSettings() {
        // Does nothing when no activity is available, because the settings screen is started from
        // that activity.
        val context = activityProvider.activity ?: return

        val intent = Intent()

        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)

        context.startActivity(intent)
    }

    override fun observeAuthorizationState(): ChainablePromise<NotificationAuthorizationState> {
        // When notifications are disabled, the result is settled without contacting Firebase.
        if (!notificationManager.areNotificationsEnabled()) {
            return DeferredPromise
                .resolved(NotificationAuthorizationState.DENIED)
        }

        // Any token that arrives yields AUTHORIZED, since the token value itself is ignored. A
        // failed fetch rejects with REGISTRATION_FAILED instead.
        return observeToken().thenResolved(AuthorizedStateMapper)
    }

    override fun createChannel(resId: Int, importance: Int) {
        // The text of the string resource serves as the channel id.
        val channelId = application.getString(resId)
        setChannelImportance(channelId, importance)
    }

    override fun setChannelImportance(channelId: String, importance: Int) {
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A channel is created only when its id is unknown, so an importance passed for an
        // existing channel has no effect. The new channel uses the id as its visible name.
        if (manager.getNotificationChannel(channelId) == null) {
            val newChannel = NotificationChannel(channelId, channelId, importance)
            manager.createNotificationChannel(newChannel)
        }
    }

    override fun onNewToken(token: String) {
        // The token is only forwarded as a NewTokenEvent and is not stored here.
        messenger.request(NewTokenEvent(token))
    }

    override fun getCurrentToken(): String? {
        val options = FirebaseOptions.fromResource(application)
        return options?.gcmSenderId
    }

    override fun cancelAll() {
        val activity = activityProvider.activity ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS

            if (!notificationManager.areNotificationsEnabled() &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            ) {
                permissionService.requestPermissions(permission)
            }
        }
    }

    private fun onTokenComplete(response: DeferredPromise<String>, task: Task<String>) {
        // Success needs both a successful task and a non-null result. Anything else rejects, so
        // the observeAuthorizationState chain sees REGISTRATION_FAILED.
        if (task.isSuccessful && task.result != null) {
            val token = task.result as String
            logger.logDebug("${javaClass.simpleName}\tFirebaseInstanceId token: $token")
            response.resolve(token)
            serviceAuthentication.remove(FcmMessage(token))
        } else {
            logger.logDebug("${javaClass.simpleName}\tGet FirebaseInstanceId token failed")
            response.reject(NotificationAuthorizationError.REGISTRATION_FAILED)
        }
    }

    override fun onMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        // Messages without a data payload are logged and dropped before any handler sees them.
        if (remoteMessage.data.isEmpty()) {
            logger.logSevere("Message doesn't have data")
            return
        }

        // The handler set is fetched from the Provider on every message, and each handler gets the
        // same context and message.
        remoteMessageHandlers.get().forEach { it.onMessageReceived(context, remoteMessage) }
    }

    private fun showPermissionRationale(response: DeferredPromise<EmptyResult>) {
        val title = translationProvider.getTranslation(
            "Notification", "request_notification_permission_title"
        )
        val message = translationProvider.getTranslation(
            "Notification", "request_notification_permission_message"
        )
        // The answer is handled in onPermissionResult, which settles the pending promise from
        // onPermissionState.
        dialogService.showConfirmation(title, message).done { onPermissionResult(response, it) }
    }

    private fun onPermissionResult(response: DeferredPromise<EmptyResult>, result: SuccessResult) {
        // Confirming only opens the system settings first. The promise is rejected with
        // PERMISSION_DENIED either way, so observeMessages fails after any dialog.
        if (result.success) {
            openNotificationSettings()
        }
        response.reject(NotificationAuthorizationError.PERMISSION_DENIED)
    }

    /**
     * A single stateless instance used by thenResolved, which turns any token string into
     * AUTHORIZED.
     */
    private object AuthorizedStateMapper : (String) -> NotificationAuthorizationState {
        override fun invoke(token: String): NotificationAuthorizationState {
            return NotificationAuthorizationState.AUTHORIZED
        }
    }
}
