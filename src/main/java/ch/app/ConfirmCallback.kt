/*
 * Callback with one method for confirming and one for cancelling.
 */
package ch.app

interface ConfirmCallback {

    fun onConfirm()
    fun onCancel()
}
