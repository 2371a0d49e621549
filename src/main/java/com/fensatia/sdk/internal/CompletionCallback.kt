package com.fensatia.sdk.internal

/**
 * Told once when a piece of work is complete (CompletionAdapter passes it on to its listener).
 */
internal abstract class CompletionCallback {
    abstract fun complete()
}
