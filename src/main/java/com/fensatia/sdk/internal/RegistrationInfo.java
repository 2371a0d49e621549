package com.fensatia.sdk.internal;

/**
 * What a service session registers the app and device with (MessageHandler.buildRegistration):
 * the app (id, integration type, version, name, package, build number), the SDK version, the
 * device (root state "root" or "default", id, biometric details, platform), the security checks
 * configured, the public key of the secure-data key pair, the language and the time of the
 * registration in milliseconds.
 */
public final class RegistrationInfo {
    public java.lang.String protocolVersion;
    public java.lang.String appId;
    public java.lang.String integrationType;
    public java.lang.String appVersion;
    public java.lang.String appName;
    public java.lang.String packageName;
    public java.lang.String buildNumber;
    public java.lang.String sdkVersion;
    public java.lang.String deviceState;
    public java.lang.String deviceId;
    public java.lang.String securityMode;
    public java.lang.String deviceDetails;
    public java.lang.String platformInfo;
    public java.lang.String publicKey;
    public java.lang.String language;
    public long timestamp;
}
