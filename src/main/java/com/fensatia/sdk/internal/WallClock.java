/*
 * Supplies SecureDataFailed's currentTimeMillis from the system wall clock.
 */
package com.fensatia.sdk.internal;

public final class WallClock implements SecureDataFailed {

    @Override
    public final long currentTimeMillis() {
        return java.lang.System.currentTimeMillis();
    }
}
