package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;

/**
 * The push channel as the push configuration request names it to the server.
 */
public enum PushType {
    FIREBASE_CLOUD_MESSAGING("fcm"),
    NOT_SPECIFIED("none");

    private final java.lang.String name;

    PushType(java.lang.String name) {
        this.name = name;
    }

    /** The channel of a configured push type; no type (null) is NOT_SPECIFIED. */
    public static PushType from(PushConfigType type) {
        return type == PushConfigType.FIREBASE_CLOUD_MESSAGING ? FIREBASE_CLOUD_MESSAGING : NOT_SPECIFIED;
    }

    public java.lang.String getName() {
        return name;
    }
}
