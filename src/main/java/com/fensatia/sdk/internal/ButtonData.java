package com.fensatia.sdk.internal;

/**
 * One button of an auth request as the server sends it: its label, its role ("positive",
 * "negative", ...) and its flags ("pin", "cancelable", "no_multifactor").
 */
public final class ButtonData {
    public String label;
    public String role;
    public String[] flags;
}
