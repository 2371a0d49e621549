/*
 * Plays a vibration waveform through the current activity. accept uses the VibratorManager on
 * Android 12 (API S) and later and the single Vibrator service before that, building the same
 * waveform from the pattern and repeat index in both cases. Each call does nothing when no
 * activity is available or no vibrator is present.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * Platform specific controller for Vibration and Haptics
 */
public class VibrationController implements LongArrayConsumer {
    @NonNull
    public ActivityAware activityProvider;

    @Inject
    public VibrationController(@NonNull ActivityAware activityProvider) {
        this.activityProvider = activityProvider;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void accept(long[] vibrationPattern, int repeatIndex) {
        final Activity activity = activityProvider.getActivity();

        if (activity == null) {
            return;
        }

        // From API S on, the manager's service name is taken from the string table, and the
        // waveform is played on every vibrator at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final VibratorManager vibratorManager = ((VibratorManager) activity
                    .getSystemService(StringTable.get(776)));

            if (vibratorManager != null) {
                int[] vibratorIds = vibratorManager.getVibratorIds();
                // An empty id list means there is no vibrator to use, so nothing is played.
                if (vibratorIds.length > 0) {
                    final CombinedVibration combinedVibration =
                            CombinedVibration.createParallel(
                                    VibrationEffect.createWaveform(vibrationPattern, repeatIndex));
                    vibratorManager.vibrate(combinedVibration);
                }
            }
        } else {
            final Vibrator vibrator = ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));

            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, repeatIndex));
            }
        }
    }
}
