/*
 * Holds one notification: an id, a title, a body, a type, a list of actions, an optional extras
 * map and a creation time. Every field is final and set once. The list and the map are kept as the
 * references passed in, so later changes by their owner show through the getters.
 */
package ch.app;

import ch.clx.map.notificationhub.NotificationType;

import java.util.List;
import java.util.Map;

public class NotificationMessage2 {
    public final List<CaptionedDialogAction> actions;
    public final Map<String, ?> extras;
    public final String id;
    public final String title;
    public final String body;
    public final NotificationType type;
    public final long timestamp;

    /**
     * Stamps the message with the current wall-clock time, in milliseconds since the epoch.
     */
    public NotificationMessage2(String id, String title, String body, NotificationType type, List<CaptionedDialogAction> actions, Map<String, ?> extras) {
        this(id, title, body, type, actions, extras, System.currentTimeMillis());
    }

    public NotificationMessage2(String id, String title, String body, NotificationType type, List<CaptionedDialogAction> actions, Map<String, ?> extras, long timestamp) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.type = type;
        this.actions = actions;
        this.extras = extras;
        this.timestamp = timestamp;
    }

    public List<CaptionedDialogAction> getActions() {
        return this.actions;
    }

    /**
     * Returns null both when no extras map was given and when the key is absent, so callers cannot
     * tell these two cases apart.
     */
    public Object getExtra(String s) {
        return this.extras == null ? null : this.extras.get(s);
    }

    public String getId() {
        return this.id;
    }

    public String getBody() {
        return this.body;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public NotificationType getType() {
        return this.type;
    }
}
