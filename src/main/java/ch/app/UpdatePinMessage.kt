/*
 * Typed request carrying a new and old PIN, answered with EmptyResult; TAG repeats its type name.
 */
package ch.app

class UpdatePinMessage(
    val newPin: String,
    val oldPin: String
) : TypedRequest<EmptyResult>("UpdatePinMessage") {

    companion object {
        const val TAG = "UpdatePinMessage"
    }
}
