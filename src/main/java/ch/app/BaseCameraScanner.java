/*
 * Runs one camera scan at a time, leaving the scan Intent and result parsing to a subclass.
 * startScan requests the CAMERA permission and, once it is granted, launches the scan activity
 * under a fresh request code; the result returns as an ActivityResult message caught by the
 * listener registered in the constructor. pendingResult and requestCode link that result to the
 * scan that started it and are cleared once it is handled.
 */
package ch.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.scanner.ScannerError;

import app.strings.StringTable;

public abstract class BaseCameraScanner<T> {
    @NonNull
    public final PermissionRequester permissions;
    public final CountSource requestCodes;
    @NonNull
    public final Logger3 logger;

    @Nullable
    public DeferredPromise<T> pendingResult;
    public int requestCode;

    public BaseCameraScanner(
        @NonNull PermissionRequester permissions,
        @NonNull Logger3 logger,
        @NonNull MessageRegistrar messageRegistrar,
        @NonNull CountSource requestCodes
    ) {
        this.permissions = permissions;
        this.logger = logger;
        this.requestCodes = requestCodes;

        // Every ActivityResult this listener receives goes to handleActivityResult, which ignores
        // those carrying another request code.
        messageRegistrar.subscribe(new TypedListener<ActivityResult>(
            ActivityResult.class,
            this::onActivityResultEvent
        ));
    }

    private void onActivityResultEvent(@NonNull ActivityResult m) {
        handleActivityResult(m.requestCode, m.resultCode, m.data);
    }

    private void onPermissionResult(@NonNull Activity activity, @NonNull DeferredPromise deferred, Boolean granted) {
        // A null grant counts as a denial. The current requestCode field, the one set by the
        // latest startScan, is used for the launch.
        if (Boolean.TRUE.equals(granted)) {
            logger.logDebug(getClass().getSimpleName() + StringTable.get(1887) + requestCode);

            activity.startActivityForResult(
                createScanIntent(activity, requestCode),
                requestCode
            );
        } else {
            logger.logDebug(getClass().getSimpleName() + "\tCamera permission denied");

            deferred.reject(ScannerError.PERMISSION_DENIED);
        }
    }

    private void onPermissionFailed(@NonNull DeferredPromise deferred, Object error) {
        logger.logDebug(getClass().getSimpleName() + "\tCamera permission denied");

        deferred.reject(ScannerError.PERMISSION_DENIED);
    }

    public Intent createIntent(@NonNull Activity activity, @NonNull Class<?> clazz) {
        return new Intent(activity, clazz);
    }

    public abstract Intent createScanIntent(@NonNull Activity activity, int requestCode);

    public abstract ScanResult parseResult(@Nullable Intent data, int resultCode);

    public abstract void onScanResult(@NonNull ScanResult result);

    public ChainablePromise<T> startScan(@NonNull Activity activity) {
        DeferredPromise<T> result = new DeferredPromise<>();

        // A new scan while one is pending rejects the older promise with ALREADY_ACTIVE; only the
        // newest scan is tracked.
        if (pendingResult != null && pendingResult.isPending()) {
            logger.logDebug(getClass().getSimpleName() + "\tPrevious scan active, cancelled");

            pendingResult.reject(ScannerError.ALREADY_ACTIVE);
        }

        // Example: if count() returns 7, the activity starts with 7 and only a result carrying 7
        // is handled for this scan.
        requestCode = requestCodes.count();
        pendingResult = result;

        logger.logDebug(getClass().getSimpleName() + "\tReceived message to activate the scanner");

        permissions.requestPermissions(Manifest.permission.CAMERA)
            .done(granted -> onPermissionResult(activity, result, granted))
            .fail(e -> onPermissionFailed(result, e));

        return result.promise();
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (pendingResult != null && requestCode == this.requestCode) {
            ScanResult result = parseResult(data, resultCode);

            result.log(logger);

            // On success the base does not resolve pendingResult; onScanResult runs while the
            // field still holds it and has to settle it, because the field is cleared just after.
            if (result.isSuccessful()) {
                onScanResult(result);
            } else {
                pendingResult.reject(result.error);
            }

            this.requestCode = -1;
            this.pendingResult = null;
        }
    }
}
