/*
 * getKey and getParams return the values given to the constructor; counter is only read and never
 * reassigned, so each call takes the same branch.
 */
package com.fensatia.sdk.internal;

/**
 * Holds the callback executor (key) and the SDK's background handler (params) so one object can
 * hand both to an authentication flow.
 */
public final class KeyContext {
    private static int counter = 1;
    private static int lastCounter;
    private final CallbackExecutor key;
    private final MethodHandle params;

    public KeyContext(CallbackExecutor key, MethodHandle params) {
        this.key = key;
        this.params = params;
    }

    /**
     * Since counter stays 1, i is 14 and parity is 1, so the branch is skipped and key is
     * returned.
     */
    public final CallbackExecutor getKey() {
        int i = counter + 13;
        lastCounter = i % 128;
        int parity = i % 2 == 0 ? 1 : 0;
        CallbackExecutor k = key;

        if (parity == 0) {
            try {
                int temp = 84 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        return k;
    }

    /**
     * With counter at 1, i is 98, which is even, so params is returned.
     */
    public final MethodHandle getParams() {
        int i = counter + 97;
        lastCounter = i % 128;

        if (i % 2 == 0) {
            return params;
        } else {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
