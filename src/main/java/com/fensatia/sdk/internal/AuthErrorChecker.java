package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.Auth;

/**
 * Checks an auth before it is answered; null means it may go, otherwise the Error to report.
 */
public interface AuthErrorChecker {
    @Nullable
    com.fensatia.sdk.Error check(Auth authentication);
}
