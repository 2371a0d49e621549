package ch.app;

import androidx.annotation.NonNull;

/**
 * Properties of this device and installation (DeviceInfoProvider implements them).
 */
public interface DeviceProperties {
    @NonNull
    String getDeviceDescription();

    boolean isTablet();

    /**
     * The screen a "deviceLock" orientation locks to: landscape on a tablet, portrait on a phone.
     */
    boolean isLandscapeDevice();

    @NonNull
    String getAppName();

    @NonNull
    String getDeviceName();

    String getMapVersion();

    String getSalt();

    boolean hasCamera();

    String getAppVersion();

    @NonNull
    String getDeviceId();

    String getUserAgent();
}
