/*
 * Immutable holder that implements AppMultifactor by returning the auth id and challenge given at
 * construction, unchanged and without null checks.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.AppMultifactor;

final class AuthData implements AppMultifactor {

    private final String authId;
    private final String challenge;

    public AuthData(final String authId, final String challenge) {
        this.authId = authId;
        this.challenge = challenge;
    }

    @Override
    public String getAuthId() {
        return authId;
    }

    @Override
    public String getChallenge() {
        return challenge;
    }

}
