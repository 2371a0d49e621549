/*
 * Gets a device location from Android's LocationManager. It first looks at the last known fixes
 * from the network and GPS providers. If the better of these is not both recent and accurate
 * enough, it subscribes to updates from whichever of those providers were enabled when the object
 * was built. It stops when a fresh fix arrives or a timer runs out. UpdateListener and the timer
 * task share an AtomicBoolean and an AtomicReference, so the callback of one subscription gets at
 * most one outcome. Freshness means an age in seconds below maxAge and a reported accuracy radius
 * below the accuracy threshold.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringTable;

final class LocationFetcher {
    /**
     * Static counters that most methods update modulo 128; in several methods their parity picks
     * which branch runs.
     */
    private static int flowSeed = 1;
    private static int flowCounter;
    private final Context context;
    /**
     * Provider states are read once in the constructor, so a provider switched on or off later is
     * not seen by requestLocation or hasEnabledProvider.
     */
    private final boolean gpsEnabled;
    /**
     * Location updates asked for in requestLocation are delivered on this looper's thread.
     */
    private final Looper looper;
    public final LocationManager locationManager;
    private final boolean networkEnabled;

    /**
     * Keeps the most accurate fix seen in bestLocation. On the first fresh fix it cancels the
     * timer, unsubscribes and reports that fix once.
     */
    public static final class UpdateListener implements LocationListener {
        private static int flowCounter;
        private static int flowSeed = 1;
        private final Callback callback;
        private final long maxAge;
        private final Timer timer;
        private final long accuracy;
        private final LocationManager locationManager;
        private final AtomicBoolean done;
        /**
         * Starts as the last known fix from requestLocation, possibly stale or null; the timer
         * task reports it on timeout.
         */
        private final AtomicReference<Location> bestLocation;

        public UpdateListener(LocationManager locationManager, Timer timer, long accuracy, long maxAge, Callback callback, AtomicBoolean done, AtomicReference<Location> bestLocation) {
            this.callback = callback;
            this.locationManager = locationManager;
            this.timer = timer;
            this.accuracy = accuracy;
            this.maxAge = maxAge;
            this.done = done;
            this.bestLocation = bestLocation;
        }

        @Override
        public final void onLocationChanged(Location location) {
            Location best = this.bestLocation.get();
            // A smaller accuracy radius is better. For example, a best of 50 m is replaced by a
            // new 20 m fix. The replacement also happens for fixes that are not fresh, so a
            // timeout can still report the best fix seen.
            if (best == null || location.getAccuracy() < best.getAccuracy()) {
                this.bestLocation.set(location);
                int i = flowSeed + 21;
                flowCounter = i % 128;
            }
            // Freshness is judged on the incoming fix, not on the stored best.
            boolean isFresh = LocationFetcher.isFresh(location, this.accuracy, this.maxAge);
            if (isFresh) {
                int i = flowSeed + 57;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    // Cancelling the timer and removing updates before claiming done stops further
                    // deliveries. If getAndSet returns true, the timer already reported an
                    // outcome, so the callback is skipped.
                    this.timer.cancel();
                    this.locationManager.removeUpdates(this);
                    if (this.done.getAndSet(true)) {
                        return;
                    }
                } else {
                    this.timer.cancel();
                    this.locationManager.removeUpdates(this);
                    if (this.done.getAndSet(true)) {
                        return;
                    }
                }
                this.callback.onLocation(location);
            }
        }

        @Override
        public final void onProviderDisabled(java.lang.String provider) {
            int i = flowSeed + 61;
            flowCounter = i % 128;
        }

        @Override
        public final void onProviderEnabled(java.lang.String provider) {
            int i = flowCounter + 33;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int trap = 84 / 0;
            }
        }

        @Override
        public final void onStatusChanged(java.lang.String provider, int status, Bundle extras) {
            int i = flowSeed + 9;
            flowCounter = i % 128;
        }
    }

    public interface Callback {
        void onTimeout();

        void onLocation(Location location);
    }

    /**
     * The LocationManager service name comes from StringTable. The GPS and network enabled flags
     * are captured here for every later request.
     */
    public LocationFetcher(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
        this.locationManager = (LocationManager) context.getSystemService(StringTable.get(2203));
        this.gpsEnabled = this.locationManager.isProviderEnabled("gps");
        this.networkEnabled = this.locationManager.isProviderEnabled("network");
    }

    // Age of the location fix in seconds, boxed as a Long.
    public static java.lang.Object elapsedSeconds(java.lang.Object[] args, int selector, int check, int stamp) {
        // Only args[0] is read; the three int parameters do not affect the result.
        Location location = (Location) args[0];
        int i = flowSeed + 27;
        flowCounter = i % 128;
        long now;
        long fixTime;
        int next;
        // One branch uses the monotonic elapsed-realtime clock in nanoseconds; the other uses
        // wall-clock milliseconds against Location.getTime(). Both sides are truncated to whole
        // seconds before subtracting. For example, 125.9 s now and a 100.1 s fix give 125 - 100 =
        // 25.
        if (i % 2 == 0 || Build.VERSION.SDK_INT >= 50) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            now = unit.toSeconds(SystemClock.elapsedRealtimeNanos());
            fixTime = unit.toSeconds(location.getElapsedRealtimeNanos());
            next = flowSeed + 11;
        } else {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            now = unit.toSeconds(java.lang.System.currentTimeMillis());
            fixTime = unit.toSeconds(location.getTime());
            next = flowSeed + 115;
        }
        flowCounter = next % 128;
        return now - fixTime;
    }

    /**
     * Unboxes the Long that elapsedSeconds returns.
     */
    private static long ageInSeconds(Location location) {
        return ((Long) elapsedSeconds(new java.lang.Object[]{location}, 1945287190, -1945287190,
                (int) java.lang.System.currentTimeMillis())).longValue();
    }

    @Nullable
    private Location getBestLastKnownLocation(long accuracy, long maxAge) {
        int i = flowSeed + 53;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Location networkLocation = locationManager.getLastKnownLocation("network");
            Location gpsLocation = locationManager.getLastKnownLocation("gps");
            if (networkLocation == null) {
                int next = flowCounter + 103;
                flowSeed = next % 128;
                return gpsLocation;
            }
            if (gpsLocation == null) {
                return networkLocation;
            }
            if (isFresh(gpsLocation, accuracy, maxAge)) {
                int next = flowCounter + 93;
                flowSeed = next % 128;
                return gpsLocation;
            }
            if (isFresh(networkLocation, accuracy, maxAge)) {
                return networkLocation;
            }
            // Strictly younger GPS wins. For example, GPS at 40 s and network at 10 s, neither
            // fresh, returns network; equal ages also fall through to network.
            if (((Long) elapsedSeconds(new java.lang.Object[]{gpsLocation}, 1945287190, -1945287190,
                    (int) java.lang.System.currentTimeMillis())).longValue()
                    < ((Long) elapsedSeconds(new java.lang.Object[]{networkLocation}, 1945287190, -1945287190,
                    (int) java.lang.System.currentTimeMillis())).longValue()) {
                int counter = flowCounter;
                int next = counter + 87;
                flowSeed = next % 128;
                int last = counter + 31;
                flowSeed = last % 128;
                if (last % 2 != 0) {
                    return gpsLocation;
                }
                throw null;
            }
            return networkLocation;
        }
        locationManager.getLastKnownLocation("network");
        locationManager.getLastKnownLocation("gps");
        throw null;
    }

    // A location is fresh when it is both recent and accurate enough.
    public static boolean isFresh(Location location, long accuracy, long maxAge) {
        // A null location is never fresh. Both tests are strict, so with maxAge 60 a fix exactly
        // 60 s old fails.
        if (location != null) {
            int i = flowSeed + 69;
            flowCounter = i % 128;
            if (isRecent(location, maxAge)) {
                int next = flowCounter + 23;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    isAccurateEnough(location, accuracy);
                    throw null;
                }
                if (isAccurateEnough(location, accuracy)) {
                    return true;
                }
            }
        }
        int i = flowSeed + 5;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 76 / 0;
            return false;
        }
        return false;
    }

    /**
     * Recent means an age in whole seconds strictly below maxAge; a null location is not recent.
     */
    private static boolean isRecent(Location location, long maxAge) {
        if (location != null) {
            int i = flowCounter + 99;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                ((Long) elapsedSeconds(new java.lang.Object[]{location}, 1945287190, -1945287190,
                        (int) java.lang.System.currentTimeMillis())).longValue();
                throw null;
            }
            if (((Long) elapsedSeconds(new java.lang.Object[]{location}, 1945287190, -1945287190,
                    (int) java.lang.System.currentTimeMillis())).longValue() < maxAge) {
                return true;
            }
        }
        int i = flowCounter + 93;
        flowSeed = i % 128;
        return false;
    }

    private static boolean isAccurateEnough(Location location, long accuracy) {
        int i = flowCounter + 87;
        flowSeed = i % 128;
        // getAccuracy is a radius in meters compared strictly with the long threshold. For
        // example, 15.5 m passes a threshold of 16 but 16.0 m does not.
        if (location == null || !(location.getAccuracy() < accuracy)) {
            return false;
        }
        int next = flowCounter + 79;
        flowSeed = next % 128;
        return next % 2 != 0;
    }

    /**
     * Reports whether ACCESS_BACKGROUND_LOCATION is granted, as judged by Permissions.isGranted.
     */
    public final boolean hasBackgroundLocationPermission() {
        int i = flowSeed + 109;
        flowCounter = i % 128;
        int next = flowCounter + 43;
        flowSeed = next % 128;
        if (Permissions.isGranted(this.context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int granted = flowSeed + 51;
            flowCounter = granted % 128;
            if (granted % 2 == 0) {
                return true;
            }
            throw null;
        }
        int denied = flowCounter + 53;
        flowSeed = denied % 128;
        if (denied % 2 != 0) {
            return false;
        }
        throw null;
    }

    /**
     * True when either the GPS or the network provider was enabled at construction time.
     */
    public final boolean hasEnabledProvider() {
        int i = flowCounter + 81;
        int next = i % 128;
        flowSeed = next;
        enabled: {
            if (i % 2 == 0) {
                boolean gps = gpsEnabled;
                int trap = 73 / 0;
                if (gps) {
                    break enabled;
                }
            } else if (gpsEnabled) {
                break enabled;
            }
            if (!networkEnabled) {
                return false;
            }
        }
        next += 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return true;
        }
        throw null;
    }

    /**
     * Either fine or coarse location permission is enough for a true result.
     */
    public final boolean hasLocationPermission() {
        int i = flowSeed + 19;
        flowCounter = i % 128;
        if (!Permissions.isGranted(this.context, "android.permission.ACCESS_FINE_LOCATION")
                && !Permissions.isGranted(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
            return false;
        }
        int next = flowSeed + 3;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return true;
        }
        throw null;
    }

    /**
     * Delivers a result through callback. A fresh last known fix is reported at once on the
     * caller's thread. Otherwise updates from the enabled providers are awaited, and a timer fires
     * after timeoutSeconds.
     */
    public final void requestLocation(long timeoutSeconds, long accuracy, long maxAge, Callback callback) {
        Location bestLastKnownLocation = getBestLastKnownLocation(accuracy, maxAge);
        if (!isFresh(bestLastKnownLocation, accuracy, maxAge)) {
            // Seeding with the last known fix lets a timeout still report it when no better update
            // arrives.
            final AtomicReference<Location> bestLocation = new AtomicReference<>(bestLastKnownLocation);
            final AtomicBoolean done = new AtomicBoolean(false);
            // A new timer thread is made for each request that has to wait for updates.
            Timer timer = new Timer("LocationTimer");
            final LocationListener listener = new UpdateListener(this.locationManager, timer, accuracy, maxAge, callback, done, bestLocation);
            timer.schedule(new TimerTask() {
                private static int flowSeed = 1;
                private static int flowCounter;

                @Override
                public final void run() {
                    int i = flowCounter + 49;
                    flowSeed = i % 128;
                    LocationFetcher.this.locationManager.removeUpdates(listener);
                    Location location = bestLocation.get();
                    if (location == null) {
                        if (!done.getAndSet(true)) {
                            int next = flowSeed + 81;
                            flowCounter = next % 128;
                            boolean even = next % 2 == 0;
                            callback.onTimeout();
                            if (even) {
                                return;
                            }
                            throw null;
                        }
                    } else if (!done.getAndSet(true)) {
                        callback.onLocation(location);
                    }
                    int end = flowSeed + 111;
                    flowCounter = end % 128;
                }
            }, TimeUnit.SECONDS.toMillis(timeoutSeconds));
            // Updates are asked for with at least 1000 ms and 1 m between fixes. When neither
            // provider was enabled, no updates are requested and only the timer decides the
            // outcome.
            if (this.networkEnabled) {
                int i = flowCounter + 17;
                flowSeed = i % 128;
                this.locationManager.requestLocationUpdates("network", 1000L, 1.0F, listener, this.looper);
            }
            if (this.gpsEnabled) {
                int i = flowSeed + 59;
                flowCounter = i % 128;
                this.locationManager.requestLocationUpdates("gps", 1000L, 1.0F, listener, this.looper);
            }
            return;
        }
        int i = flowSeed + 111;
        flowCounter = i % 128;
        // No timer or listener is created on this path.
        callback.onLocation(bestLastKnownLocation);
        if (i % 2 != 0) {
            int trap = 21 / 0;
        }
    }
}
