package com.fensatia.sdk.internal

/**
 * Forwards completion to the wrapped listener.
 */
internal class CompletionAdapter(private val handler: CompletionListener) : CompletionCallback() {

    /**
     * Each completion is passed straight through, with no state kept here.
     */
    override fun complete() {
        handler.onComplete()
    }
}
