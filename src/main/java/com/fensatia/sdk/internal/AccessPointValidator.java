package com.fensatia.sdk.internal;

/**
 * The access point is the 36-character identifier SdkConfig.setAccessPoint takes.
 */
final class AccessPointValidator {

    private AccessPointValidator() {
    }

    static boolean isInvalid(String accessPoint) {
        return accessPoint == null || accessPoint.length() != 36;
    }
}
