/*
 * Contract for setting a no-argument callback as the listener.
 */
package ch.app

interface PageLoadListener {

    fun setListener(listener: () -> Unit)

}
