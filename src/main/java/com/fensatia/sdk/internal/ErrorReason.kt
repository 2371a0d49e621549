package com.fensatia.sdk.internal

/** Why an SDK step failed, as [ErrorReporter] reports it. */
internal enum class ErrorReason {
    CONNECT_FAILED
}
