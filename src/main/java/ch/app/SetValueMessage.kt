package ch.app

/**
 * Stores [value] under [key] in the PIN-protected store; remotePin may be null.
 */
internal class SetValueMessage(
    val key: String,
    val value: String,
    val remotePin: String?
) : TypedRequest<EmptyResult>(TAG) {
    companion object {
        const val TAG = "PinService.SetValue"
    }
}
