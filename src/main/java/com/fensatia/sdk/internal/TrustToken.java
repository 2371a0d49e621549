package com.fensatia.sdk.internal;

/**
 * A trust token the server issued, and the scope it was issued for ("" when none).
 */
public final class TrustToken {
    public java.lang.String token;
    public java.lang.String scope;
}
