package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * A service session's registration in the current protocol: the handshake (its reply carries the
 * registration state). The registration's facts go into the handshake's fields: integration type
 * = app type, root state = OS privilege, biometric details = enrolment status, security checks =
 * attestation capability, public key = secure-data key, protocol version = supported feature
 * version, the platform summary ("Android 14") = OS type and version, the time in seconds. The
 * handshake has no fields for the app's id, name, package, build number, the SDK version or the
 * device id; only the legacy registration carries those.
 */
public final class RegistrationEncoder {
    private RegistrationEncoder() {
    }

    public static Vector encode(OtpListener version, RegistrationInfo info) {
        DeviceInfo handshake = new DeviceInfo();
        handshake.appVersion = info.appVersion;
        handshake.appType = info.integrationType;
        handshake.appLanguage = info.language;
        if (info.platformInfo != null) {
            int space = info.platformInfo.indexOf(' ');
            handshake.osType = space < 0 ? info.platformInfo : info.platformInfo.substring(0, space);
            handshake.osVersion = space < 0 ? null : info.platformInfo.substring(space + 1);
        }
        handshake.osPrivilege = info.deviceState;
        handshake.biometricEnrolmentStatus = info.deviceDetails;
        handshake.appAttestationCapability = info.securityMode;
        handshake.supportedFeatureVersion = info.protocolVersion;
        handshake.secureDataKey = info.publicKey;
        handshake.deviceUnixTime = info.timestamp / 1000L;
        return HandshakeHandler.buildHandshake(version, handshake);
    }
}
