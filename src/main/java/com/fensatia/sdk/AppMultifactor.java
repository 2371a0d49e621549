package com.fensatia.sdk;

/**
 * An auth's app multi-factor challenge, handed to an AppMultifactorListener.
 */
public interface AppMultifactor {

    String getAuthId();

    String getChallenge();
}
