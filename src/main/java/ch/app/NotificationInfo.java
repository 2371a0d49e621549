/*
 * Holds a notification's tag, numeric id and payload, and can recover them from an Intent.
 * Building one from an intent succeeds only when a BundleMap can be built from that intent. The id
 * and tag are read from extras alongside it.
 */
package ch.app;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringTable;

public class NotificationInfo {
    public final String notificationTag;
    public final int notificationId;
    public final BundleMap message;

    public NotificationInfo(String notificationTag, int notificationId, BundleMap message) {
        this.notificationTag = notificationTag;
        this.notificationId = notificationId;
        this.message = message;
    }

    public static @Nullable
    NotificationInfo fromIntent(
            @Nullable Intent intent) {
        // A null intent, or one for which BundleMap.fromIntent yields null, gives null rather than
        // a partly filled object.
        if (intent == null) {
            return null;
        } else {
            BundleMap n = BundleMap.fromIntent(
                    intent);
            if (n == null) {
                return null;
            } else {
                // The id defaults to -1 when its extra is absent, and the tag is null when its
                // extra is missing.
                int id = intent.getIntExtra(StringTable.get(17), -1);
                String tag = intent.getStringExtra("ch.clx.map.notification.EXTRA_NOTIFICATION_TAG");
                return new NotificationInfo(tag, id, n);
            }
        }
    }

    public int getNotificationId() {
        return notificationId;
    }

    public BundleMap getMessage() {
        return message;
    }

    public String getNotificationTag() {
        return notificationTag;
    }

    @Override
    @NonNull
    public String toString() {
        return "NotificationInfo {" +
                ", notificationId = " + this.notificationId +
                ", notificationTag = " + this.notificationTag +
                "\n" +
                ", message= " + this.message +
                "}";
    }
}
