package com.fensatia.sdk.push.config;

/**
 * Push provider the token belongs to.
 */
public enum PushConfigType {
    FIREBASE_CLOUD_MESSAGING,
    NOT_SPECIFIED
}
