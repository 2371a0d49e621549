package ch.app

/**
 * [BaseMessage] telling the page that Firebase issued a new push token.
 */
data class NewTokenEvent(
    val token: String
) : BaseMessage<EmptyResult>(TAG) {

    companion object {
        const val TAG = "NewTokenEvent"
    }
}
