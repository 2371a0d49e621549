package ch.app

import ch.clx.map.pin.PinStorageAction

/**
 * Asks the user for a PIN. The validator checks each entry before the promise resolves with it;
 * the action tells the dialog which step of the PIN flow it serves.
 */
interface PinAuthenticator {
    fun requestPin(
        title: String,
        validator: Invoker<String, String>,
        action: PinStorageAction
    ): ChainablePromise<String>
}
