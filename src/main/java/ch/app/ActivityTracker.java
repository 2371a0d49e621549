/*
 * Keeps track of which activity is current through Android lifecycle callbacks and posts an
 * ActivityLifecycleChangedMessage on eventBus for the created, started, resumed, paused and
 * stopped events; the save-state and destroyed callbacks do nothing. currentActivity is the shared
 * state. Created and resumed set it only for BaseActivity instances, started sets it for any
 * activity, and stopped clears it only when the stopped activity is the current one.
 */
package ch.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.app.ActivityLifecycleEnum;

import javax.inject.Inject;

/**
 * An activity lifecycle tracker for {@link BaseActivity} and its sub-types.
 * All other activity types are not counted and passed through.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @NonNull
    public final AsyncRequester eventBus;
    @Nullable
    public Activity currentActivity;

    @Inject
    public ActivityTracker(@NonNull AsyncRequester eventBus) {
        this.eventBus = eventBus;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public final boolean isSupportedActivity(Activity activity) {
        return activity instanceof BaseActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // CREATED is posted only for the first supported activity while nothing is tracked. Every
        // other creation posts no message at all.
        if (currentActivity == null
                && isSupportedActivity(activity)) {
            currentActivity = activity;
            eventBus.request(new ActivityLifecycleChangedMessage(
                    activity,
                    null,
                    ActivityLifecycleEnum.CREATED
            ));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The old value is read before it is overwritten, so the message can name the activity
        // being replaced.
        Activity oldActivity = currentActivity;
        currentActivity = activity;

        // A restart of the same activity, or any unsupported activity, reports no previous
        // activity. For example, with A current and B started, the message carries (B, A).
        if (oldActivity == activity
                || !isSupportedActivity(activity)) {
            eventBus.request(new ActivityLifecycleChangedMessage(
                activity,
                null,
                ActivityLifecycleEnum.STARTED
            ));
            return;
        }

        eventBus.request(new ActivityLifecycleChangedMessage(
                activity,
                oldActivity,
                ActivityLifecycleEnum.STARTED
        ));
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // RESUMED is posted for every activity, but only a supported one becomes current.
        if (activity != currentActivity
                && isSupportedActivity(activity)) {
            currentActivity = activity;
        }

        eventBus.request(new ActivityLifecycleChangedMessage(
                activity,
                null,
                ActivityLifecycleEnum.RESUMED
        ));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // PAUSED is sent for every activity, supported or not, and leaves currentActivity
        // unchanged.
        eventBus.request(new ActivityLifecycleChangedMessage(
                activity,
                null,
                ActivityLifecycleEnum.PAUSED
        ));
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A stop for any activity other than the current one is silent, so it cannot clear a newer
        // current activity. The stopped activity goes in the second slot and null in the first.
        if (activity == currentActivity) {
            currentActivity = null;

            eventBus.request(new ActivityLifecycleChangedMessage(
                    null,
                    activity,
                    ActivityLifecycleEnum.STOPPED
            ));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
