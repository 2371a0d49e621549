/*
 * Requests Android runtime permissions and reports the results through promises.
 * requestPermissionStates filters the requested names and resolves at once when all are already
 * granted. Otherwise it stores its promise in pendingRequests under a request code and asks the
 * system. The system's result must later reach onRequestPermissionsResult, which removes and
 * resolves that promise. requestPermissions goes through toResult, which reduces the
 * per-permission map to a single true or a DENIED rejection.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ch.clx.map.core.MapError;
import ch.clx.map.permissions.PermissionError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

@Singleton
public class PermissionService implements PermissionRequester {

    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, DeferredPromise<Map<String, Boolean>>> pendingRequests = new HashMap<>();
    @NonNull public final ActivityAware activityProvider;
    @NonNull public final Logger3 logger;
    @NonNull public final PermissionFilter permissionFilter;

    @Inject
    public PermissionService(@NonNull final ActivityAware activityProvider,
                          @NonNull final Logger3 logger,
                          @NonNull final PermissionFilter permissionFilter) {
        this.activityProvider = Objects.requireNonNull(activityProvider);
        this.logger = Objects.requireNonNull(logger);
        this.permissionFilter = Objects.requireNonNull(permissionFilter);
    }

    @Override
    public ChainablePromise<Map<String, Boolean>> requestPermissionStates(@NonNull final String... permissions) {
        final Activity activity = activityProvider.getActivity();
        if (activity == null) {
            // Without a current activity nothing is requested and the promise is rejected at once.
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }
        final String[] filteredPermissions = permissionFilter.filterPermissions(permissions);
        final DeferredPromise<Map<String, Boolean>> promise = new DeferredPromise<>();
        // An empty filtered array counts as all granted, so the promise resolves with an empty
        // map.
        if (areAllGranted(activity, filteredPermissions)) {
            logger.logDebug(getClass().getSimpleName() + StringTable.get(1464));
            final Map<String, Boolean> permissionMap = new HashMap<>();
            Arrays.stream(filteredPermissions).forEach(e -> markGranted(permissionMap, e));
            promise.resolve(permissionMap);
        } else {
            logger.logDebug(getClass().getSimpleName() + "\tPermissionService - Request permissions");
            final int code = generateRequestCode(promise);
            pendingRequests.put(code, promise);
            // The code is stored before the request is sent, so the result callback can find the
            // promise.
            ActivityCompat.requestPermissions(activity, filteredPermissions, code);
        }
        return promise.promise();
    }

    public final boolean areAllGranted(final Activity activity, final String[] filteredPermissions) {
        return Arrays.stream(filteredPermissions).allMatch(e -> isPermissionGranted(activity, e));
    }

    public static void markGranted(final Map<String, Boolean> map, final String s) {
        map.put(s, true);
    }

    public static boolean isPermissionGranted(final @NonNull Activity activity, final String perm) {
        return ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
    }

    public final int generateRequestCode(@NonNull final Object object) {
        // For example, a hash of 70000 gives 70000 % 65535 = 4465.
        return object.hashCode() % 65535;
    }

    @Override
    public ChainablePromise<Boolean> requestPermissions(@NonNull final String... permissions) {
        return requestPermissionStates(permissions).recover(PermissionService::toResult);
    }

    public static ChainablePromise toResult(@NonNull final Map<String, Boolean> result) {
        // An empty map passes allMatch and resolves to true; any false value rejects with
        // PermissionError.DENIED.
        if (result.values().stream().allMatch(Boolean::booleanValue)) {
            return DeferredPromise.resolved(true);
        }
        return DeferredPromise.rejected(PermissionError.DENIED);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        logger.logDebug(getClass().getSimpleName() + "\tPermissionService - Permissions granted code " + requestCode + " permissions " + Arrays.toString(permissions));
        final DeferredPromise<Map<String, Boolean>> promise = pendingRequests.remove(requestCode);
        // Codes not found in pendingRequests, such as repeated or unrelated callbacks, are
        // ignored.
        if (promise == null) {
            return;
        }
        final Map<String, Boolean> result = new HashMap<>();
        // grantResults is read at the same index as permissions, so it needs at least as many
        // entries. Each entry maps to true only for PERMISSION_GRANTED.
        for (int idx = 0; idx < permissions.length; idx++) {
            result.put(permissions[idx], grantResults[idx] == PackageManager.PERMISSION_GRANTED);
        }
        promise.resolve(result);
    }
}
