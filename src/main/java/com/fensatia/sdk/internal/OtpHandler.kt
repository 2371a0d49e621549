/*
 * Handles OTP model updates by building a Diff from the primary and secondary item lists and
 * passing both halves to the sink. It then runs a sync cycle through the state holder and
 * presenter. A non-empty diff enters SYNCING and resets the presenter, later diffs update it, and
 * an empty diff marks SYNCED.
 */
package com.fensatia.sdk.internal

class OtpHandler(
    private val authListener: OtpStateHolder,
    private val sink: OtpSink,
    private val presenter: OtpItemPresenter
) : OtpUpdateListener {

    override fun onUpdate(update: OtpModel.Update) {
        val differential = update.differential()
        // Dispatch precedes apply, so the sink already holds this diff when resetAndPresent reads
        // sink.items().
        differential.dispatch()
        differential.apply()
    }

    override val isSyncing: Boolean
        get() = authListener.currentState == OtpState.SYNCING

    private fun OtpModel.Update.differential() = Diff(source.primary.items, source.secondary.items)

    // While syncing, an empty diff ends the sync; otherwise a non-empty diff starts one.
    private fun Diff.apply() {
        if (isSyncing) {
            if (isNoChange) resetAndPresent() else presenter.update(this)
        } else {
            if (!isNoChange) syncAndDispatch()
        }
    }

    private fun Diff.syncAndDispatch() {
        authListener.state(OtpState.SYNCING)
        presenter.reset()
        presenter.update(this)
    }

    private fun resetAndPresent() {
        authListener.state(OtpState.SYNCED)
        presenter.present(sink.items())
    }

    private fun Diff.dispatch() {
        sink.onFirst(first)
        sink.onSecond(second)
    }

    private val Diff.isNoChange: Boolean get() = first.isEmpty() && second.isEmpty()
}
