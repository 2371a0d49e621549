/*
 * Compares the stored level against thresholds chosen by the parity of two static counters.
 * exceedsLimit and withinBounds update these counters in turn, so a result depends on earlier
 * calls on any instance, not only on the level.
 */
package com.fensatia.sdk.internal;

public final class LevelChecker {
    private int level;

    private static int seed = 1;
    private static int lastSeed;


    public LevelChecker(int level) {
        this.level = level;
    }

    /**
     * On the first call lastSeed is 0, so i is 83, which is odd, and the threshold is 26. seed
     * becomes 83, so a following withinBounds computes 168, which is even, and tests level < 23.
     */
    public final boolean exceedsLimit() {
        int i = lastSeed + 83;
        seed = i % 128;

        boolean condition;
        if (i % 2 == 0) {
            condition = level >= 86;
        } else {
            condition = level >= 26;
        }

        if (condition) {
            return true;
        } else {
            i = lastSeed + 81;
            seed = i % 128;
            if (i % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return false;
            }
        }
    }

    public final boolean withinBounds() {
        int i = seed + 85;
        lastSeed = i % 128;

        boolean condition;
        if (i % 2 != 0) {
            condition = level < 111;
        } else {
            condition = level < 23;
        }
        if (condition) {
            return false;
        } else {
            i = lastSeed + 11;
            seed = i % 128;
            if (i % 2 == 0) {
                try {
                    int temp = 38 / 0;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
    }
}
