/*
 * Turns user-notification sync updates into system notifications while no activity is visible. The
 * constructor subscribes to ActivityLifecycleChangedMessage on the bus to keep activityVisible
 * current. onUpdate reads that flag and, for newly added items, shows either one detailed
 * notification or a single summary. Both paths start from buildLaunchIntent and post through the
 * injected NotificationService under NOTIFICATION_ID.
 */
package ch.app;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * Shows system notifications for newly synced user notifications while no activity is shown.
 */
public class NotificationSyncHandler implements UserNotificationSyncListener {
    /**
     * Used as the notification id for every post and as the value of the launch intent extra.
     */
    public static final int NOTIFICATION_ID = 912113;

    @NonNull
    public final TranslationService translationService;
    @NonNull
    public final UrlOpener linkHelper;
    @NonNull
    public final NotificationService notificationFactory;
    @NonNull
    public final Application application;
    /**
     * Read once from a string resource at construction and used for every notification builder.
     */
    public final String channelId;

    /**
     * Starts false, so updates that arrive before the first lifecycle message do produce
     * notifications.
     */
    public boolean activityVisible;

    @Inject
    public NotificationSyncHandler(
            @NonNull Application application,
            @NonNull TranslationService translationService,
            @NonNull MessageRegistrar eventBus,
            @NonNull UrlOpener linkOpener,
            @NonNull NotificationService notificationFactory) {

        this.application = application;
        this.translationService = translationService;
        this.linkHelper = linkOpener;
        this.notificationFactory = notificationFactory;
        this.channelId = application.getString(PushTanNotificationHandler.APP_NAME_RES);

        // Subscribing here means visibility tracking starts as soon as the handler exists.
        eventBus.subscribe(new TypedListener<>(ActivityLifecycleChangedMessage.class, e -> this.onActivityChanged(e)));
    }

    private void onActivityChanged(ActivityLifecycleChangedMessage e) {
        // A message with a null activity marks the app as having no visible activity.
        activityVisible = (e.activity != null);
    }

    public final Intent buildLaunchIntent() {
        PackageManager packageManager = application.getPackageManager();
        Context applicationContext = application.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        // Assumes the package declares a launch activity, because getLaunchIntentForPackage
        // returns null otherwise.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        launchIntent.putExtra(StringTable.get(1861), NOTIFICATION_ID);
        // Required because the intent is started through a PendingIntent from an application
        // context, not from an activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return launchIntent;
    }

    public final void showNotification(UserNotification userNotification) {
        String subject = userNotification.getTitle();
        String message = userNotification.getText();

        // The builder is created for the channel that was read in the constructor.
        NotificationCompat.Builder builder = notificationFactory.createNotificationBuilder(channelId);

        builder
                .setContentTitle(subject)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        Intent launchIntent = buildLaunchIntent();
        launchIntent.putExtra("ch.clx.map.notification.EXTRA_NOTIFICATION_TAG", userNotification.getId());

        PendingIntent pendingIntent;
        // A "url" name-value selects the link branch; without one, the name-values are handed to
        // the app instead.
        String url = NameValueExtractor.findValue(userNotification.getNameValues(), "url");
        if (url != null) {
            Uri uri = Uri.parse(url);
            Intent linkIntent = linkHelper.createViewIntent(application, uri, null);
            // The launch intent comes first, so leaving the link view returns to the app. The
            // request code is derived from the notification id, so each notification keeps its own
            // PendingIntent and FLAG_UPDATE_CURRENT only refreshes the extras for the same id.
            // Android 12 and later require a mutability flag.
            pendingIntent = PendingIntent.getActivities(application, Objects.hashCode(userNotification.getId()), new Intent[]{launchIntent, linkIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // All name-values are copied into a Bundle, which rides on the launch intent under the
            // push message bundle extra.
            Map<String, String> nameValues = NameValueExtractor.toMap(userNotification.getNameValues());
            Bundle bundle = new BundleMap(nameValues).toBundle();
            launchIntent.putExtra("ch.clx.map.notification.EXTRA_PUSH_MESSAGE_BUNDLE", bundle);

            pendingIntent = PendingIntent.getActivity(application, Objects.hashCode(userNotification.getId()), launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        builder.setContentIntent(pendingIntent);

        // Posted with the notification id as tag, alongside NOTIFICATION_ID.
        notificationFactory.notifyWithTag(userNotification.getId(), NOTIFICATION_ID, builder);
    }

    /**
     * Shows a single notification standing for several new user notifications.
     */
    public final void showListNotification() {
        String title = translationService.getTranslation("PushTAN", "user_notification_list_title");

        String message = translationService.getTranslation("PushTAN", "user_notification_list_text");

        NotificationCompat.Builder builder = notificationFactory.createNotificationBuilder(channelId);

        Intent notificationIntent = buildLaunchIntent();
        // The summary carries an empty bundle under the same extra key that single notifications
        // fill.
        Bundle bundle = new BundleMap(new HashMap<>()).toBundle();
        notificationIntent.putExtra("ch.clx.map.notification.EXTRA_PUSH_MESSAGE_BUNDLE", bundle);

        // A fixed request code of 0 means every summary reuses one PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent);

        // Posted without a tag.
        notificationFactory.notifyBuilder(NOTIFICATION_ID, builder);
    }

    @Override
    public void onStart(Service service) {
    }

    @Override
    public void onUpdate(Service service, List<UserNotification> added, List<String> removed) {
        // Returns at once when no items were added; the removed ids are not used.
        if (CollectionUtils.isNullOrEmpty(added)) {
            return;
        }
        // Nothing is posted while an activity is visible.
        if (!activityVisible) {
            // For example, three added items give one summary from showListNotification, while a
            // single added item is shown in full with its own title and text.
            if (added.size() > 1) {
                showListNotification();
            } else {
                UserNotification userNotification = added.get(0);
                showNotification(userNotification);
            }
        }
    }

    @Override
    public void onError(Service service, com.fensatia.sdk.Error error) {

    }

    @Override
    public void onComplete(Service service, List<UserNotification> userNotifications) {
    }
}
