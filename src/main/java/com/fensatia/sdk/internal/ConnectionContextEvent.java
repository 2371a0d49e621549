package com.fensatia.sdk.internal;

/**
 * What a check body (ConnectionContextCheck) reports on: StatusHolder, over the state of the
 * SecurityCheck running the body (ListenerDispatcher).
 */
public interface ConnectionContextEvent {
    /** One more finding (a harmful app the scan listed); the check's count. */
    void addHarmfulApp();

    /** The text a check produced (the integrity token, or the error's message); set before its status. */
    void setResult(java.lang.String result);

    /** The check's status code (1 when it found what it looks for, 0 when not or when it succeeded); the body is done once it is set. */
    void setStatus(int status);
}
