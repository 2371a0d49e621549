/*
 * Holds the app PIN settings copied from a Multifactor.AppPin: the length bounds, a lock flag and
 * an enrolment flag. Each getter also updates two static counters shared by every instance. It
 * returns its field only when the counter it reads has the parity it expects, so each result
 * depends on the order of earlier calls.
 */
package com.fensatia.sdk.internal;

// Each getter advances the shared counters; on the unexpected parity it fails with a NullPointerException.
public final class Options {
    private static int counter = 1;
    private static int index = 0;
    private final int minLength;
    private final int maxLength;
    private final boolean sdkLocked;
    private final boolean enrolmentAllowed;

    public Options(Multifactor.AppPin data) {
        this.maxLength = data.maxLength;
        this.minLength = data.minLength;
        this.sdkLocked = data.sdkLocked;
        this.enrolmentAllowed = data.allowEnrolment;
    }

    public final boolean isEnrolmentAllowed() {
        int base = counter;
        int step = base + 79;
        index = step % 128;
        int parity = step % 2;
        boolean enrolmentAllowed = this.enrolmentAllowed;
        int next = base + 55;
        index = next % 128;
        // Returns when counter is odd. With counter 1, next is 56, which is even, and index
        // becomes 56.
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return enrolmentAllowed;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getMaxLength() {
        int base = counter;
        int step = base + 35;
        index = step % 128;
        int parity = step % 2;
        int maxLength = this.maxLength;
        int next = base + 113;
        index = next % 128;
        // Here too counter must be odd. Counter 1 gives next 114, which selects 51 and returns.
        if ((next % 2 != 0 ? 96 : 51) == 51) {
            return maxLength;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isSdkLocked() {
        int step = counter + 43;
        int current = index = step % 128;
        int parity = step % 2;
        boolean sdkLocked = this.sdkLocked;
        int next = current + 101;
        counter = next % 128;
        // Parity survives the mod 128, so this returns when counter is odd. Counter 1 gives index
        // 44, next 145 and a new counter of 17.
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return sdkLocked;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getMinLength() {
        int step = index + 69;
        counter = step % 128;
        // Reads index, not counter. Index 0 gives step 69, which is odd, so it returns and sets
        // counter to 69.
        if ((step % 2 == 0 ? 85 : 64) == 64) {
            return minLength;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
