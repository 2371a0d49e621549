/*
 * Receives OtpState.Update results, whose handling may throw reflection exceptions, and reports
 * readiness through isReady.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public interface OtpListener {

    void onUpdate(@NotNull OtpState.Update result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    boolean isReady();
}
