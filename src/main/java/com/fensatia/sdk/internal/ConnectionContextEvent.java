package com.fensatia.sdk.internal;

public interface ConnectionContextEvent {
    void onResult(int errorCode);

    void onFailure();

    void onFailure(java.lang.String error);

    /** The text a check produced (the integrity token, or the error's message); set before its status. */
    void setResult(java.lang.String result);

    /** The check's status code (0 when it succeeded); the check is done once it is set. */
    void setStatus(int status);
}
