/*
 * Runs the given block on the promise only while it is still pending.
 */
package ch.app

fun <T> DeferredPromise<T>.ifPending(action: DeferredPromise<T>.() -> Unit) {
    if (isPending) {
        action(this)
    }
}
