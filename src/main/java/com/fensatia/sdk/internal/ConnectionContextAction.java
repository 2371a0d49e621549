package com.fensatia.sdk.internal;

final class ConnectionContextAction extends RuntimeException {
    public ConnectionContextAction(java.lang.String msg) {
        super(msg);
    }
}
