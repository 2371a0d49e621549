package com.fensatia.sdk.internal;

/**
 * The receipt of an auth answer, with the id of the auth answered.
 */
public final class AuthReceipt extends Receipt {
    public java.lang.String authId;
}
