package com.fensatia.sdk.internal;

import java.util.Date;

/**
 * The clock the fingerprint authenticator checks certificate validity against (its ClockSource).
 */
public final class TokenHandler {

    public final Date now() {
        return new Date();
    }
}
