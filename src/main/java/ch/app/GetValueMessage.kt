package ch.app

/**
 * Requests the value stored for a key from the PIN service.
 */
internal class GetValueMessage(
    val key: String,
    val remotePin: String?
) : TypedRequest<ValueWrapper<String>>(TAG) {
    /**
     * TAG is passed to TypedRequest as the request name; remotePin may be null.
     */
    companion object {
        /**
         * Request name.
         */
        const val TAG = "PinService.GetValue"
    }
}
