package com.fensatia.sdk.push;

/**
 * Kinds of push message the SDK recognises.
 */
public enum PushMessageType {
    AUTH,
    CONTEXT,
    CALL_TO_ACTION,
    USER_NOTIFICATION
}
