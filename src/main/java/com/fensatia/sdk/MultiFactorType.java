package com.fensatia.sdk;

/**
 * The second factor an auth asks for when it is answered.
 */
public enum MultiFactorType {
    NO_MULTI_FACTOR,
    APP_PIN,
    BIOMETRIC,
    APP_MULTI_FACTOR
}
