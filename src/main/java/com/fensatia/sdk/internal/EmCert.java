package com.fensatia.sdk.internal;

public final class EmCert {
    public java.lang.String pem;
}
