/*
 * Collects the device location for the "geolocation" data key and reports it through a
 * DataCollector.Callback. collect checks the two required parameters, then foreground permission,
 * then background permission unless the platform implies it. A missing permission is requested
 * through the LocationPermissionListener, and the continuation lambda handed to it resumes the
 * chain. requestLocation gives a per-request LocationCallback to the LocationFetcher, and that
 * callback turns a Location into a string map through dispatch and toMap. The static counters are
 * shared by every instance.
 */
package com.fensatia.sdk.internal;

import android.location.Location;

import com.fensatia.sdk.listener.LocationPermissionListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.StringTable;

final class LocationRequester implements DataCollector {
  // Counters that only steer the control-flow checks below.
  private static int branchSeed = 0;
  private static int branchState = 1;
  /**
   * Provides the permission checks and performs the actual location request.
   */
  private final LocationFetcher locationSource;
  /**
   * Must contain "min_accuracy_meters" and "max_age_seconds" as text that Long.parseLong accepts;
   * validateParameters checks both before requestLocation parses them.
   */
  private final Map<String, String> parameters;
  private final LocationPermissionListener permissionListener;

  public LocationRequester(LocationFetcher locationSource, Map<String, String> parameters, LocationPermissionListener permissionListener) {
    this.locationSource = locationSource;
    this.parameters = parameters;
    this.permissionListener = permissionListener;
  }

  /**
   * Ignores the three int arguments and converts args[0], which must be a Location, through toMap.
   * locationToMap and LocationCallback.onLocation both go through here.
   */
  public static Object dispatch(Object[] args, int key1, int key2, int key3) {
    return toMap(args);
  }

  /**
   * The lambda passed to the listener calls onPermissionResult with the same callback and timeout,
   * so the collection resumes only when the listener invokes it.
   */
  private void requestPermission(long timeout, DataCollector.Callback callback) {
    int seed = branchSeed + 75;
    branchState = seed % 128;
    boolean odd = seed % 2 != 0;
    LocationPermissionListener listener = this.permissionListener;
    if (odd) {
      listener.onPermissionRequired(() -> this.onPermissionResult(callback, timeout));
    } else {
      listener.onPermissionRequired(() -> this.onPermissionResult(callback, timeout));

      int trap = 76 / 0;
    }

  }

  /**
   * Runs after background permission was requested. If the permission is now held, it continues to
   * requestLocation. Otherwise it reports PERMISSION_DENIED with an empty map, using a
   * string-table entry rather than the literal "geolocation" as the name.
   */
  private void onExtendedPermissionResult(DataCollector.Callback callback, long timeout) {
    int seed = branchSeed + 23;
    branchState = seed % 128;
    int parity = seed % 2;
    if (this.locationSource.hasBackgroundLocationPermission()) {
      this.requestLocation(timeout, callback);
      return;
    }

    seed = branchState + 97;
    branchSeed = seed % 128;
    parity = seed % 2;
    Map<String, String> empty = Collections.emptyMap();
    CollectionStatus status = StatusCategory.statusOf(StatusCategory.PERMISSION_DENIED);
    callback.onCollected(StringTable.get(1954), empty, status);
    seed = branchState + 31;
    branchSeed = seed % 128;
    parity = seed % 2;
  }

  /**
   * Public entry to the same conversion; the int arguments given to dispatch do not change the
   * result.
   */
  public static Map<String, String> locationToMap(Location location) {
    return (Map<String, String>) dispatch(new Object[]{location}, -442977974, 442977974, (int) java.lang.System.currentTimeMillis());
  }

  /**
   * Builds four string entries. The timestamp is the current time in whole seconds, not the time
   * of the fix; for example, 12,345 ms becomes "12". Accuracy, longitude and latitude are the
   * String.valueOf forms of the Location's values.
   */
  private static Object toMap(Object[] args) {
    Location location = (Location) args[0];
    Map map = new HashMap(4);
    map.put("timestamp", String.valueOf(java.lang.System.currentTimeMillis() / 1000L));
    map.put("accuracy_meters", String.valueOf(location.getAccuracy()));
    map.put("longitude", String.valueOf(location.getLongitude()));
    map.put("latitude", String.valueOf(location.getLatitude()));
    int seed = branchState + 15;
    branchSeed = seed % 128;
    if (seed % 2 != 0) {
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      return map;
    }
  }

  /**
   * With no enabled provider, it reports LOCATION_DISABLED right away and the fetcher is never
   * called.
   */
  private void requestLocation(long timeout, DataCollector.Callback callback) {
    if (!this.locationSource.hasEnabledProvider()) {
      int seed = branchState + 45;
      branchSeed = seed % 128;
      int parity = seed % 2;
      callback.onCollected("geolocation", Collections.emptyMap(), StatusCategory.statusOf(StatusCategory.LOCATION_DISABLED));
      return;
    }

    // Long.parseLong throws NumberFormatException for text that is absent or not numeric, so
    // validateParameters must have passed first, as collect ensures.
    long minAccuracy = Long.parseLong(this.parameters.get("min_accuracy_meters"));
    long maxAge = Long.parseLong(this.parameters.get("max_age_seconds"));
    // Each request gets a fresh LocationCallback, so its one-shot flag applies to this request
    // only.
    this.locationSource.requestLocation(timeout, minAccuracy, maxAge, new LocationRequester.LocationCallback(callback));
    int seed = branchSeed + 33;
    branchState = seed % 128;
    int parity = seed % 2;
  }

  /**
   * Runs after foreground permission was requested. If permission is still missing, it reports
   * PERMISSION_DENIED with an empty map; otherwise it goes straight to requestLocation, without
   * the background-permission step that collect performs.
   */
  private void onPermissionResult(DataCollector.Callback callback, long timeout) {
    int seed = branchState + 19;
    branchSeed = seed % 128;
    if (seed % 2 == 0) {
      if (!this.locationSource.hasLocationPermission()) {
        callback.onCollected("geolocation", Collections.emptyMap(), StatusCategory.statusOf(StatusCategory.PERMISSION_DENIED));
        seed = branchState + 121;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
          return;
        }

        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      this.requestLocation(timeout, callback);
      seed = branchSeed + 15;
      branchState = seed % 128;
      if (seed % 2 != 0) {
        return;
      }

      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.locationSource.hasLocationPermission();

      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Returns the first problem found. That is the requireKeys status when either key is absent,
   * then an invalid-value status naming min_accuracy_meters, then one naming max_age_seconds.
   * SUCCESS comes back only when both values are present and pass isValidValue.
   */
  private CollectionStatus validateParameters() {
    CollectionStatus status = ParameterChecks.requireKeys(this.parameters.keySet(), "min_accuracy_meters", "max_age_seconds");
    StatusCategory success = StatusCategory.SUCCESS;
    if (!status.equals(StatusCategory.statusOf(success))) {
      int seed = branchSeed + 13;
      branchState = seed % 128;
      int parity = seed % 2;
      return status;
    }

    boolean minAccuracyValid = ParameterChecks.isValidValue(this.parameters.get("min_accuracy_meters"));
    if (minAccuracyValid) {
      if (ParameterChecks.isValidValue(this.parameters.get("max_age_seconds"))) {
        return StatusCategory.statusOf(success);
      }

      int seed = branchSeed + 67;
      branchState = seed % 128;
      int parity = seed % 2;
      return StatusCategory.invalidParameter(((StatusCategory.Reason) null).invalidValue, "max_age_seconds");
    }

    int seed = branchSeed + 103;
    branchState = seed % 128;
    int parity = seed % 2;
    return StatusCategory.invalidParameter(((StatusCategory.Reason) null).invalidValue, "min_accuracy_meters");
  }

  /**
   * Follows the same pattern as requestPermission, but its lambda resumes in
   * onExtendedPermissionResult, which checks background permission.
   */
  private void requestExtendedPermission(long timeout, DataCollector.Callback callback) {
    int seed = branchSeed + 105;
    branchState = seed % 128;
    boolean even = seed % 2 == 0;
    LocationPermissionListener listener = this.permissionListener;
    if (!even) {
      listener.onPermissionRequired(() -> this.onExtendedPermissionResult(callback, timeout));
      seed = branchSeed + 97;
      branchState = seed % 128;
      if (seed % 2 == 0) {
        int trap = 79 / 0;
      }

    } else {
      listener.onPermissionRequired(() -> this.onExtendedPermissionResult(callback, timeout));

      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Checks run in this order: parameters, foreground permission, background permission (skipped
   * when PlatformChecks.isExtendedPermissionImplied is true), then requestLocation. A permission
   * branch returns right after handing off to the listener, so its result arrives later through
   * the continuation.
   */
  @Override
  public final void collect(long timeout, DataCollector.Callback callback) {
    CollectionStatus status = this.validateParameters();
    if (!status.equals(StatusCategory.statusOf(StatusCategory.SUCCESS))) {
      // A validation failure is reported with an empty map and the validation status itself, so
      // the caller can see which parameter failed.
      callback.onCollected("geolocation", Collections.emptyMap(), status);
      int seed = branchState + 49;
      branchSeed = seed % 128;
      int parity = seed % 2;
      return;
    }

    if (!this.locationSource.hasLocationPermission()) {
      this.requestPermission(timeout, callback);
      return;
    }

    if (!PlatformChecks.isExtendedPermissionImplied()) {
      int seed = branchSeed + 33;
      branchState = seed % 128;
      if (seed % 2 == 0) {
        this.locationSource.hasBackgroundLocationPermission();

        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      if (!this.locationSource.hasBackgroundLocationPermission()) {
        this.requestExtendedPermission(timeout, callback);
        seed = branchSeed + 45;
        branchState = seed % 128;
        if (seed % 2 != 0) {
          return;
        }

        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    }

    this.requestLocation(timeout, callback);
    int seed = branchSeed + 29;
    branchState = seed % 128;
    int parity = seed % 2;
  }

  /**
   * Passes the first location or failure on to the collector callback, once.
   */
  public final class LocationCallback implements LocationFetcher.Callback {
    /**
     * These counters are static, so all LocationCallback instances share them.
     */
    private static int callbackState = 1;
    private static int callbackSeed = 0;
    private final DataCollector.Callback callback;
    /**
     * getAndSet makes delivery one-shot, even if onLocation and onTimeout run at the same time on
     * different threads.
     */
    private AtomicBoolean delivered = new AtomicBoolean(false);

    public LocationCallback(DataCollector.Callback callback) {
      this.callback = callback;
    }

    /**
     * Reports FAILURE with an empty map, named by a string-table entry, only if no location was
     * delivered earlier. A timeout that comes after a location only updates the counters.
     */
    @Override
    public final void onTimeout() {
      if (!this.delivered.getAndSet(true)) {
        int seed = callbackSeed + 57;
        callbackState = seed % 128;
        int parity = seed % 2;
        DataCollector.Callback target = this.callback;
        Map<String, String> empty = Collections.emptyMap();
        CollectionStatus status = StatusCategory.statusOf(StatusCategory.FAILURE);
        target.onCollected(StringTable.get(1883), empty, status);
        seed = callbackSeed + 123;
        callbackState = seed % 128;
        parity = seed % 2;
      }

      int seed = callbackState + 57;
      callbackSeed = seed % 128;
      int parity = seed % 2;
    }

    /**
     * On the first delivery only, it converts the location through dispatch and reports it as
     * SUCCESS under "geolocation". A location that arrives after a timeout or an earlier location
     * is dropped.
     */
    @Override
    public final void onLocation(Location location) {
      if (!this.delivered.getAndSet(true)) {
        int seed = callbackState + 63;
        callbackSeed = seed % 128;
        int parity = seed % 2;
        this.callback.onCollected("geolocation", (Map<String, String>) LocationRequester.dispatch(new Object[]{location}, -442977974, 442977974, (int) java.lang.System.currentTimeMillis()), StatusCategory.statusOf(StatusCategory.SUCCESS));
        seed = callbackState + 29;
        callbackSeed = seed % 128;
        parity = seed % 2;
      }

    }
  }
}
