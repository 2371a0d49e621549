package com.fensatia.sdk.internal;

/**
 * What the device tells the server in its handshake: app, device and OS, the multifactor kinds
 * it offers, its feature version, its secure-data key and its clock.
 */
public final class DeviceInfo {
    public java.lang.String appVersion;
    public java.lang.String appType;
    public java.lang.String appLanguage;
    public java.lang.String deviceMake;
    public java.lang.String deviceModel;
    public java.lang.String osType;
    public java.lang.String osVersion;
    public java.lang.String osPrivilege;
    public java.lang.String biometricEnrolmentStatus;
    public java.lang.String appAttestationCapability;
    public boolean fingerprintSupported;
    public java.lang.String appMultifactor;
    public java.lang.String supportedFeatureVersion;
    public java.lang.String secureDataKey;
    public long deviceUnixTime;
}
