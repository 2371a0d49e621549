/*
 * Holds the settings an app supplies to the SDK and uses ConnectionManager.setZ() to test whether
 * the core is already running. Setting the messaging id is always accepted. When a running core's
 * dispatch call answers true, that setter also reruns PushConfigStep at once. The security and
 * multifactor getters return whatever the matching getInstance call gives.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.fensatia.sdk.Config;
import com.fensatia.sdk.MultifactorConfig;
import com.fensatia.sdk.SecurityConfig;

import app.strings.L;

/**
 * The access point and multifactor capabilities can only be set while ConnectionManager.setZ() is
 * null; after that their setters throw.
 */
public final class SdkConfig implements Config {

    private String googleCloudMessagingId;
    private String accessPoint;
    private String appMultifactorCapabilities;

    // Dispatch entry point; args holds the config instance.
    public static Object securityConfigOf(Object[] args, int first, int second, int hash) {
        return newSecurityConfig(args);
    }

    private static Object newSecurityConfig(Object[] args) {
        SdkConfig config = (SdkConfig) args[0];
        return SecurityConfigImpl.getInstance();
    }

    @Override
    @Deprecated
    public void setGoogleCloudMessagingId(@Nullable String googleCloudMessagingId) {
        // Stored before the core check, so the value holds even when no core is running yet.
        this.googleCloudMessagingId = googleCloudMessagingId;

        ConnectionManager sdkCore = ConnectionManager.setZ();
        if (sdkCore != null) {
            // The dispatch result is cast to Boolean, so it must return one; only true reruns the
            // push step.
            if ((Boolean) ConnectionManager.currentThreadTimeMillis(new Object[]{sdkCore}, 1088246082, -1088246082,
                    java.lang.System.identityHashCode(sdkCore))) {
                new PushConfigStep(sdkCore).run();
            }
        }
    }

    @Override
    public SecurityConfig getSecurityConfig() {
        try {
            // The identity hash comes from a method found by reflection; any failure, including a
            // missing class or method, is rethrown unchanged.
            return (SecurityConfig) securityConfigOf(new Object[]{this}, 174644111, -174644111,
                    ((Integer) Class.forName(L.a(122)).getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public MultifactorConfig getMultifactorConfig() {
        return MultifactorConfigImpl.getInstance();
    }

    @Override
    public void setAccessPoint(@Size(value = 36) String accessPoint) {
        // The value check comes before the start check, so a bad value after start gives
        // IllegalArgumentException, not IllegalStateException; @Size alone enforces nothing at
        // runtime.
        if (AccessPointValidator.isInvalid(accessPoint)) {
            throw new IllegalArgumentException(TransaktLog.join("Access point should have length of 36"));
        }
        if (ConnectionManager.setZ() != null) {
            throw new IllegalStateException(
                    TransaktLog.join("Access point should be set before TransaktSDK is started"));
        }

        this.accessPoint = accessPoint;
    }

    @Override
    public void setAppMultifactorCapabilities(String appMultifactorCapabilities) {
        // This setter checks no value, so null or empty is accepted before start.
        if (ConnectionManager.setZ() != null) {
            throw new IllegalStateException(
                    TransaktLog.join(
                            "App multifactor capabilities should be set before TransaktSDK is started"));
        }

        this.appMultifactorCapabilities = appMultifactorCapabilities;
    }

    @Deprecated
    public String getGoogleCloudMessagingId() {
        return googleCloudMessagingId;
    }

    /**
     * Stays null until setAccessPoint succeeds.
     */
    public String getAccessPoint() {
        return accessPoint;
    }

    public String getAppMultifactorCapabilities() {
        return appMultifactorCapabilities;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
