package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;

/**
 * The push channel as the push configuration request names it to the server (the push side's
 * PushType is the kind of a received push, another thing).
 */
public enum PushChannel {
    FIREBASE_CLOUD_MESSAGING("fcm"),
    NOT_SPECIFIED("none");

    private final java.lang.String name;

    PushChannel(java.lang.String name) {
        this.name = name;
    }

    /** The channel of a configured push type; no type (null) is NOT_SPECIFIED. */
    public static PushChannel from(PushConfigType type) {
        return type == PushConfigType.FIREBASE_CLOUD_MESSAGING ? FIREBASE_CLOUD_MESSAGING : NOT_SPECIFIED;
    }

    public java.lang.String getName() {
        return name;
    }
}
