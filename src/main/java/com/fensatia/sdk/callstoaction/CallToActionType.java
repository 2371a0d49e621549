package com.fensatia.sdk.callstoaction;

/**
 * What initiating a call to action does. Only AUTH is supported.
 */
public enum CallToActionType {
    AUTH
}
