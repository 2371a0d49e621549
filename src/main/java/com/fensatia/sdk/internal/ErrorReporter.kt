package com.fensatia.sdk.internal

/** Reports a failed SDK step to the SDK log at the given priority, with its reason. */
internal object ErrorReporter {
    fun report(priority: Int, reason: ErrorReason) {
        TransaktLog.log(priority, reason.name)
    }
}
