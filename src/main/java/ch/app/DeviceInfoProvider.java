/*
 * Supplies device and app properties for DeviceProperties. Most values come from a private loader
 * that runs on first request, with the result kept in a Guava cache under a fixed key; the camera
 * flag, device description, map version and mobile flag are computed on each call instead. The
 * user agent is assembled from several other getters and then cached, so it keeps the readiness
 * and versions seen at its first build. When a loader throws, the name, version and tablet getters
 * fall back to defaults, while salt, id and user agent raise DevicePropertyException.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import selrinix.map.core.R;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import app.strings.StringTable;

public final class DeviceInfoProvider implements DeviceProperties {
    /**
     * Private preferences file in which loadDeviceId keeps the encoded id, so the same id survives
     * restarts.
     */
    public static final String PREFS_NAME = "DeviceProperties";
    @NonNull
    public final ReadinessCheck config;
    @NonNull
    public final Application application;
    /**
     * Unbounded and without expiry, so a loaded value stays for the life of this instance; a
     * loader that throws stores nothing and runs again on the next call.
     */
    @NonNull
    public final Cache<String, Object> cache = CacheBuilder
            .newBuilder()
            .build();

    @Inject
    public DeviceInfoProvider(@NonNull final Application application, @NonNull final ReadinessCheck config) {
        this.application = application;
        this.config = config;
    }

    public static class DevicePropertyException extends RuntimeException {
        public DevicePropertyException(final Exception e) {
            super(e);
        }
    }

    /**
     * Returns the launcher label; if the package is not found, a string-table entry is used
     * instead.
     */
    private String loadAppName() throws Exception {
        try {
            final ApplicationInfo applicationInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), 0);
            return application.getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (final PackageManager.NameNotFoundException e) {
            return StringTable.get(239);
        }
    }

    /**
     * Uses versionName, or "1.0.0" when the package is not found.
     */
    private String loadAppVersion() throws Exception {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    /**
     * On first call generates a random UUID, stores its encoded form and returns the plain UUID;
     * later calls decode the stored form, so every call yields the same id.
     */
    private String loadDeviceId() throws Exception {
        final SharedPreferences sp = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The id is stored encoded and decoded on read
        if (sp.contains("MAPDeviceId")) {
            return Base32Codec.decodeXor(sp.getString("MAPDeviceId", ""));
        } else {
            final String uuid = UUID.randomUUID().toString();
            final String encoded = Base32Codec.encodeXor(uuid);
            // apply() writes in the background, so the id is returned before the write reaches
            // disk.
            sp.edit().putString("MAPDeviceId", encoded).apply();
            return uuid;
        }
    }

    /**
     * Build.MODEL is used when reading the setting throws or when the setting is absent.
     */
    private String loadDeviceName() throws Exception {
        try {
            final String name = Settings.Global.getString(application.getContentResolver(), "device_name");
            return name != null ? name : Build.MODEL;
        } catch (final Exception e) {
            return Build.MODEL;
        }
    }

    /**
     * Uses ANDROID_ID as the salt; the fixed literal is returned only if reading the setting
     * throws.
     */
    private String loadDeviceSalt() throws Exception {
        try {
            return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (final Exception e) {
            return "85718d7b-ddd8-4256-9817-1ff707ff0fa4";
        }
    }

    /**
     * For a phone with a camera and a ready config this gives "/3.26.289 Example.PortalApp/1.0.0
     * (Maker Model; cam; Phone; )"; a false flag empties its slot but keeps the "; " separators.
     */
    private String buildUserAgent() throws Exception {
        return ""
                + "/" + getMapVersion()
                + " Example.PortalApp/" + getAppVersion()
                + " (" + getDeviceDescription()
                + "; " + (hasCamera() ? "cam" : "")
                + "; " + (isTablet() ? "Tablet" : "Phone")
                + "; " + (isMobile() ? "o%ad" : "")
                + ")";
    }

    @Override
    @NonNull
    public String getDeviceDescription() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    private Boolean loadIsTablet() throws Exception {
        return application.getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public boolean isTablet() {
        try {
            // The loader returns a boxed Boolean that the cast unboxes; if loading fails, the
            // device counts as a phone.
            return (boolean) cache.get("isTablet", this::loadIsTablet);
        } catch (final ExecutionException e) {
            return false;
        }
    }

    @Override
    public boolean isLandscapeDevice() {
        // Landscape support follows the tablet flag; no orientation is read.
        return isTablet();
    }

    @Override
    @NonNull
    public String getAppName() {
        try {
            return (String) cache.get("appName", this::loadAppName);
        } catch (final ExecutionException e) {
            // Reached when loadAppName throws something other than NameNotFoundException; the
            // caller then sees an empty name.
            return "";
        }
    }

    @Override
    @NonNull
    public String getDeviceName() {
        try {
            return (String) cache.get("deviceName", this::loadDeviceName);
        } catch (final ExecutionException e) {
            return Build.MODEL;
        }
    }

    @Override
    public String getMapVersion() {
        return "3.26.289";
    }


    @SuppressLint("HardwareIds")
    @Override
    public String getSalt() {
        try {
            return (String) cache.get("deviceSalt", this::loadDeviceSalt);
        } catch (final ExecutionException e) {
            throw new DevicePropertyException(e);
        }
    }

    @Override
    public boolean hasCamera() {
        return application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    @Override
    public String getAppVersion() {
        try {
            return (String) cache.get("appVersion", this::loadAppVersion);
        } catch (final ExecutionException e) {
            return "1.0.0";
        }
    }

    @NonNull
    @Override
    public String getDeviceId() {
        try {
            return (String) cache.get("deviceId", this::loadDeviceId);
        } catch (final ExecutionException e) {
            throw new DevicePropertyException(e);
        }
    }

    @Override
    public String getUserAgent() {
        try {
            return (String) cache.get("userAgent", this::buildUserAgent);
        } catch (final ExecutionException e) {
            throw new DevicePropertyException(e);
        }
    }

    public final boolean isMobile() {
        // True while the readiness check reports not ready.
        return !config.isReady();
    }
}
