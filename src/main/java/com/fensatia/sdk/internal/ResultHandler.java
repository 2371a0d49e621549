package com.fensatia.sdk.internal;

/**
 * The handler a {@link BaseCallback} hands its result on to (ServiceSeedCallback calls nothing on it).
 */
public interface ResultHandler {
}
