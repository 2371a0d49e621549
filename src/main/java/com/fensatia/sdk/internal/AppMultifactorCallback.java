package com.fensatia.sdk.internal;

/**
 * The data of a signup: the signup code, and the credential when there is one. Both fields are
 * public and mutable, and they start out null.
 */
public final class AppMultifactorCallback {

    public java.lang.String signupCode;
    public java.lang.String credential;
}
