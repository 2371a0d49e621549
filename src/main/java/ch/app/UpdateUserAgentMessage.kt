/*
 * Message carrying a user agent string, tagged with TAG, expecting EmptyResult.
 */
package ch.app

data class UpdateUserAgentMessage(val userAgentString: String) : BaseMessage<EmptyResult>(TAG) {
    companion object {
        const val TAG = "UpdateUserAgentMessage"
    }
}
