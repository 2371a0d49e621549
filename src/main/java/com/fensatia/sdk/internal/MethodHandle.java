/*
 * Adapts an Android Handler to TaskExecutor: execute posts the runnable to the handler's message
 * queue, so it runs later on the handler's looper thread rather than inline.
 */
package com.fensatia.sdk.internal;

import android.os.Handler;

public final class MethodHandle implements TaskExecutor {
    private static int counterA = 1;
    private static int counterB = 0;
    private final Handler handler;

    public MethodHandle(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = (counterB + 91) % 128;
        counterA = i;
        boolean faulting = i % 2 == 0;
        this.handler.post(runnable);
        if (faulting) {
            // Raises ArithmeticException
            int fault = 28 / 0;
        }
        counterA = (counterB + 17) % 128;
    }
}
