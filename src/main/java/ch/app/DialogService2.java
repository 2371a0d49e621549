/*
 * Shows modal dialogs and timed toasts on whatever activity ActivityAware currently reports, and
 * turns the user's choices into promises. showConfirmation and showAlert look up the activity and
 * reject with NO_ACTIVITY_AVAILABLE when there is none. Otherwise they go through showYesNo or
 * showOk, which fill a DialogInfo with translated button labels and pass it to createDialog.
 * showToast makes the same activity check and then calls showTimedToast, which reuses one shared
 * Toast and one CountDownTimer across calls, so a new toast replaces the one still on screen.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import ch.clx.map.core.MapError;
import ch.clx.map.dialogs.DialogButtons;

import selrinix.map.core.R;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

/** A {@link DialogService} singleton that shows dialogs and toasts on the current activity. */
@Singleton
public class DialogService2 implements DialogService {
    /**
     * Supplies the button labels through getTranslation(section, key).
     */
    public final TranslationService resourceProvider;
    public final ActivityAware activityProvider;
    /**
     * Shared toast reused by showTimedToast; it is null before the first toast and again after the
     * timer's onFinish clears it.
     */
    @Nullable public Toast toast;
    /**
     * Timer for the latest toast, kept so that the next showTimedToast can cancel it before it
     * fires onFinish on the reused toast.
     */
    public CountDownTimer countDownTimer;

    @Inject
    public DialogService2(
            @NonNull TranslationService resourceProvider, @NonNull ActivityAware activityProvider) {
        this.resourceProvider = Objects.requireNonNull(resourceProvider);
        this.activityProvider = Objects.requireNonNull(activityProvider);
        toast = null;
    }

    /**
     * Builds the dialog and shows it at once, so the returned AlertDialog is already visible; the
     * buttons depend on dialogInfo.getButtons().
     */
    @Override
    public AlertDialog createDialog(@NonNull Context context, @NonNull DialogInfo dialogInfo) {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                        .setTitle(dialogInfo.getTitle())
                        .setMessage(dialogInfo.getMessage());
        switch (dialogInfo.getButtons()) {
            // OK and YES_NO dialogs are made non-cancelable, so the user must press a button; only
            // YES_NO_CANCEL stays cancelable and reports dismissal through the cancel listener.
            case OK:
                builder.setPositiveButton(
                                dialogInfo.getPositiveButton(),
                                dialogInfo.getOnAccept())
                        .setCancelable(false);
                break;
            case YES_NO:
                builder.setPositiveButton(
                                dialogInfo.getPositiveButton(),
                                dialogInfo.getOnAccept())
                        .setNegativeButton(
                                dialogInfo.getNegativeButton(),
                                dialogInfo.getOnDecline())
                        .setCancelable(false);
                break;
            case YES_NO_CANCEL:
                builder.setPositiveButton(
                                dialogInfo.getPositiveButton(),
                                dialogInfo.getOnAccept())
                        .setNegativeButton(
                                dialogInfo.getNegativeButton(),
                                dialogInfo.getOnDecline())
                        .setOnCancelListener(dialogInfo.getOnCancel());
                break;
            // Any other button set produces a dialog with only a title and a message.
            default:
                break;
        }
        return builder.show();
    }

    @NonNull
    @Override
    public ChainablePromise<SuccessResult> showConfirmation(
            @NonNull String title, @NonNull String message) {
        final Activity activity = activityProvider.getActivity();
        if (activity == null) {
            // Rejects immediately, so callers do not wait on a dialog that cannot be shown.
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }

        final DeferredPromise<SuccessResult> deferred =
                new DeferredPromise<>();
        // A positive press resolves with SuccessResult(true) and a negative press with
        // SuccessResult(false); because the dialog is non-cancelable, pressing one of the two
        // buttons is how the user closes it.
        showYesNo(
                activity,
                title,
                message,
                (dialogInterface, i) -> {
                    deferred.resolve(new SuccessResult(true));
                },
                (dialogInterface, i) -> {
                    deferred.resolve(new SuccessResult(false));
                });
        return deferred.promise();
    }

    @NonNull
    @Override
    public ChainablePromise<DefaultEvent> showAlert(
            @NonNull String title, @NonNull String message) {
        final Activity activity = activityProvider.getActivity();
        if (activity == null) {
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }
        final DeferredPromise<DefaultEvent> deferred =
                new DeferredPromise<>();
        // Only the OK button resolves this promise, and the OK dialog is non-cancelable, so the
        // user cannot close it without pressing OK.
        showOk(
                activity,
                title,
                message,
                (dialogInterface, i) -> deferred.resolve(new DefaultEvent()));
        return deferred.promise();
    }

    @NonNull
    @Override
    public ChainablePromise<ToastResult> showToast(
            @NonNull String message, @NonNull final Integer duration) {
        final Activity activity = activityProvider.getActivity();
        if (activity == null) {
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }
        return showTimedToast(activity, message, duration);
    }

    public final void showYesNo(
            @NonNull final Context context,
            @NonNull String title,
            @NonNull String message,
            @Nullable DialogInterface.OnClickListener positiveButtonClickListener,
            @Nullable DialogInterface.OnClickListener negativeButtonClickListener) {
        // The yes/no labels come from the section named by StringTable entry 779, under the keys
        // button_ok and button_cancel.
        final String section = StringTable.get(779);
        final DialogInfo dialogInfo =
                new DialogInfo(
                        DialogButtons.YES_NO,
                        title,
                        message,
                        resourceProvider.getTranslation(section, "button_ok"),
                        resourceProvider.getTranslation(section, "button_cancel"),
                        positiveButtonClickListener,
                        negativeButtonClickListener);
        createDialog(context, dialogInfo);
    }

    public final void showOk(
            @NonNull final Context context,
            @NonNull final String title,
            @NonNull final String message,
            @Nullable DialogInterface.OnClickListener positiveButtonClickListener) {
        // Uses the Core section for the label and passes no negative label or listener, which fits
        // the OK branch in createDialog.
        final DialogInfo dialogInfo =
                new DialogInfo(
                        DialogButtons.OK,
                        title,
                        message,
                        resourceProvider.getTranslation("Core", "button_ok"),
                        null,
                        positiveButtonClickListener);
        createDialog(context, dialogInfo);
    }

    /**
     * Always resolves at once with a ToastResult; the promise does not wait for the toast to be
     * hidden.
     */
    @SuppressLint("ShowToast")
    public final ChainablePromise<ToastResult> showTimedToast(
            @NonNull final Context context,
            @NonNull final String message,
            @NonNull final Integer duration) {
        // Cancel the previous timer first; otherwise its onFinish would later cancel and clear the
        // toast that is about to be reused.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // An existing toast is cancelled and given the new text instead of creating another Toast,
        // so only one toast is visible at a time.
        if (toast != null) {
            toast.cancel();
            // The toast uses the long length and the timer, in seconds, hides it.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(message);
        } else {
            // Create toast
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        }
        // Countdown that hides the toast when it runs out
        countDownTimer =
                new CountDownTimer(duration * 1000L, 500) {

                    /**
                     * Callback fired on regular interval.
                     *
                     * @param millisUntilFinished The remaining number of milliseconds until the
                     *     countdown is finished.
                     */
                    @Override
                    public void onTick(long millisUntilFinished) {}

                    /** Callback fired when the time is up. */
                    @Override
                    public void onFinish() {
                        // Runs when the countdown ends; clearing the field makes the next call
                        // create a new Toast.
                        toast.cancel();
                        toast = null;
                    }
                };

        // Trigger show toast and countdown timer
        toast.show();
        // Example: a duration of 3 gives a 3000 ms countdown with 500 ms ticks that do nothing, so
        // onFinish hides the toast about 3 seconds after show().
        countDownTimer.start();

        return DeferredPromise.resolved(new ToastResult());
    }
}
