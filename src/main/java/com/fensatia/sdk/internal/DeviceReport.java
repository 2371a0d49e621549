package com.fensatia.sdk.internal;

/**
 * What the device report (RequestFactory.deviceInfoRequest) tells the server about this device,
 * the app and the SDK: the device facts, the tamper status and detected threats, the biometric
 * enrolment status, the security configuration and the SDK's registration status.
 */
public final class DeviceReport {
    public java.lang.String manufacturer;
    public java.lang.String model;
    public java.lang.String tamperStatus;
    public java.lang.String osVersion;
    public java.lang.String appVersion;
    public java.lang.String sdkVersion;
    public java.lang.String appId;
    public java.lang.String locale;
    public java.lang.String threats;
    public java.lang.String biometricEnrolmentStatus;
    public java.lang.String securityConfig;
    public java.lang.String deviceId;
    public java.lang.String timeZone;
    public java.lang.String screenSize;
    public int apiLevel;
    public RegistrationStatus sdkStatus;
}
