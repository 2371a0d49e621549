/*
 * Message reporting an activity lifecycle change, with the current activity, the previous activity
 * and the event kind. Both Activity fields are transient, so serialization drops them and keeps
 * only the enum and the base message name.
 */
package ch.app;

import android.app.Activity;

import app.strings.StringTable;

import ch.clx.map.app.ActivityLifecycleEnum;

public class ActivityLifecycleChangedMessage extends BaseMessage {
    public static final String TAG = "ActivityLifecycleChangedMessage";
    public final transient Activity activity;
    public final ActivityLifecycleEnum activityLifecycleEnum;
    public final transient Activity previousActivity;

    public ActivityLifecycleChangedMessage(Activity activity, Activity previousActivity, ActivityLifecycleEnum activityLifecycleEnum) {
        super(StringTable.get(2113));
        this.activity = activity;
        this.previousActivity = previousActivity;
        this.activityLifecycleEnum = activityLifecycleEnum;
    }
}
