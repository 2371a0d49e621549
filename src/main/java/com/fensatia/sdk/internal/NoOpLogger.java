/*
 * Logger that keeps nothing. isDebug always returns false: seed starts odd, isDebug makes counter
 * even, and write then sets seed odd again, so seed plus 47 is always even. write stores no
 * message.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Logger;

final class NoOpLogger implements Logger {
    private static int counter = 0;
    private static int seed = 1;

    public NoOpLogger() {
    }

    @Override
    public final boolean isDebug() {
        int seed = NoOpLogger.seed;
        int i = seed + 47;
        counter = i % 128;
        boolean z = (i % 2 != 0 ? 44 : 89) == 44;
        seed += 51;
        counter = seed % 128;
        int i1 = seed % 2;
        return z;
    }

    @Override
    public final void write(int i, java.lang.String str) {
        int i1 = counter + 19;
        seed = i1 % 128;
        int i2 = i1 % 2;
    }
}
