/*
 * Handles incoming push messages that carry a uuid or fensatia key and turns them into a
 * notification. When the tracker reports a current activity, the message data is first sent to
 * signTransaction, and the notification is shown once that promise settles. When there is no
 * current activity, the notification is shown at once. The notification opens the app's launch
 * activity with the message data and the notification ID as extras. On Android 11 and lower it
 * also gets a custom layout from the injected layout factory.
 */
package ch.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import app.strings.StringTable;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jdeferred.Promise;

public class PushTanNotificationHandler
        implements PushMessageHandler {
    public static final String UUID_KEY = "uuid";
    public static final String FENSATIA_KEY = "fensatia";
    /**
     * The same value is put into the launch intent and passed to notifyBuilder. Each push reuses
     * it rather than taking a new ID.
     */
    public static final int PUSH_NOTIFICATION_ID = 57007;
    @StringRes
    public static final int APP_NAME_RES = R.string.app_name;
    @NonNull
    public final NotificationService notifier;
    @NonNull
    public final TranslationService localizer;
    @NonNull
    public final CustomLayoutFactory layoutIds;
    @NonNull
    public final AuthClient pushService;
    @NonNull
    public final ActivityAware activityTracker;

    @Inject
    public PushTanNotificationHandler(@NonNull NotificationService notificationService, @NonNull AuthClient authClient, @NonNull TranslationService translationService, @NonNull Provider<CustomLayoutFactory> provider, @NonNull ActivityAware activityAware) {
        this.notifier = notificationService;
        this.pushService = authClient;
        this.localizer = translationService;
        // The provider is resolved once here. The same CustomLayoutFactory then serves every
        // notification.
        this.layoutIds = provider.get();
        // Channel setup runs once per handler instance, before any showNotification call can build
        // a notification.
        notificationService.createChannel(APP_NAME_RES, 4);
        this.activityTracker = activityAware;
    }

    private void onSignTransactionDone(Context context, RemoteMessage remoteMessage, Promise.State state, EmptyResult result, Tag tag) {
        this.showNotification(context, remoteMessage);
    }

    @Override
    public void onMessageReceived(@NonNull Context context, RemoteMessage remoteMessage) {
        Map<String, String> map = remoteMessage.getData();
        // Messages with neither key are ignored entirely, and a message with both keys is handled
        // only once.
        if (this.isPushMessage(map)) {
            if (this.activityTracker.getActivity() != null) {
                // always runs the callback on both resolve and reject, so a failed signing still
                // shows the notification. The state, result and tag are not used.
                this.pushService.signTransaction(map).always((state, result, tag) -> this.onSignTransactionDone(context, remoteMessage, state, result, tag));
            } else {
                this.showNotification(context, remoteMessage);
            }
        }
    }

    public final RemoteViews buildNotificationView(Context context, int layoutId, TranslationService translationService) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        String defaultText = StringTable.get(1243);
        // Title and message share one default string. getTranslation receives it with a different key
        // for each.
        remoteViews.setTextViewText(R.id.notification_title, translationService.getTranslation(defaultText, "pushtan_notification_title"));
        remoteViews.setTextViewText(R.id.notification_message, translationService.getTranslation(defaultText, "pushtan_notification_message"));
        return remoteViews;
    }

    public final boolean isPushMessage(Map<String, String> map) {
        // Key presence alone decides, whatever the value.
        return map.containsKey(UUID_KEY) || map.containsKey(FENSATIA_KEY);
    }

    public void showNotification(Context context, RemoteMessage remoteMessage) {
        String channelName = context.getString(APP_NAME_RES);
        NotificationCompat.Builder builder = this.notifier.createNotificationBuilder(channelName);
        // The launch intent targets the app's own package. The message data travels as a Bundle
        // built by BundleMap under the push message extra.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
        intent.putExtra("ch.clx.map.notification.EXTRA_NOTIFICATION_ID", PUSH_NOTIFICATION_ID);
        intent.putExtra("ch.clx.map.notification.EXTRA_PUSH_MESSAGE_BUNDLE", new BundleMap(remoteMessage.getData()).toBundle());
        // The intent is started from a notification, outside any activity's task, so NEW_TASK is
        // added.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
        builder.setContentTitle(this.localizer.getTranslation("PushTAN", "pushtan_notification_title")).setContentText(this.localizer.getTranslation("PushTAN", "pushtan_notification_message")).setPriority(2).setVisibility(0).setContentIntent(pendingIntent);
        // Up to API 30 the custom RemoteViews layout is set as content, with the default text
        // translated under the same title and message keys. Newer versions show only the title and
        // text set above.
        if (Build.VERSION.SDK_INT <= 30) {
            builder.setContent(this.buildNotificationView(context, this.layoutIds.getLayoutId(), this.localizer));
        }
        this.notifier.notifyBuilder(PUSH_NOTIFICATION_ID, builder);
    }
}
