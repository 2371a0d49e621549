package ch.app

/**
 * Asks to open [url] in the secure browser.
 */
data class OpenExternalUrlMessage(
    val url: String
) : TypedRequest<EmptyResult>(TAG) {
    companion object {
        const val TAG = "OpenExternalPageMessage"
    }
}
