/*
 * Message carrying a URL to open, answered with an EmptyResult.
 */
package ch.app

data class OpenPageMessage(val url: String) : BaseMessage<EmptyResult>(TAG) {
    companion object {
        const val TAG = "OpenPageMessage"
    }
}
