package com.fensatia.sdk.internal;

public interface ConnectionContextEvent {
    void onResult(int errorCode);

    void onFailure();

    void onFailure(java.lang.String error);
}
