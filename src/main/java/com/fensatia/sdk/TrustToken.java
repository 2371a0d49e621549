package com.fensatia.sdk;

/**
 * A trust token and the scope it was issued for.
 */
public interface TrustToken {

    String getToken();

    String getScope();
}
