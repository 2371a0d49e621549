/*
 * Handles incoming push messages by writing their details to the debug log. The constructor first
 * asks NotificationService to create a channel titled by push_log_channel at default importance,
 * so the channel exists before any message is handled. onMessageReceived then logs the message
 * type, the data payload and, when present, the notification's channel, title and body, each
 * prefixed with the class's simple name.
 */
package ch.app;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * Push message handler that logs the type, data and notification of received messages.
 */
public class PushMessageLogger implements PushMessageHandler
{
  @NonNull public final Logger3 logger;
  @StringRes
  public static final int titleRes = R.string.push_log_channel;

    @Inject
    public PushMessageLogger(@NonNull NotificationService notificationService, @NonNull Logger3 logger) {
        notificationService.createChannel(titleRes, NotificationManager.IMPORTANCE_DEFAULT);
        this.logger = logger;
    }

    /**
     * Process a just received push message.
     *
     * @param context application context
     * @param remoteMessage the message
     */
    @Override
    public void onMessageReceived(Context context, RemoteMessage remoteMessage) {
        logger.logDebug(getClass().getSimpleName() + StringTable.get(2305) + remoteMessage.getMessageType());
        logger.logDebug(getClass().getSimpleName() + "\tMessage data: " + remoteMessage.getData());
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages carry no notification, so the channel, title and body lines are
        // skipped for them.
        if(notification != null){
            logger.logDebug(getClass().getSimpleName() + "\tNotification channel: " + notification.getChannelId());
            logger.logDebug(getClass().getSimpleName() + "\tNotification title: " + notification.getTitle());
            logger.logDebug(getClass().getSimpleName() + "\tNotification body: " + notification.getBody());
        }
    }
}
