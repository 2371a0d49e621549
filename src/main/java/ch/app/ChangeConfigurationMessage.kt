/*
 * Request that carries a node name and content text and expects an EmptyResult.
 */
package ch.app

data class ChangeConfigurationMessage(
    val nodeName: String,
    val content: String,
) : TypedRequest<EmptyResult>(TAG) {

    companion object {
        const val TAG = "ChangeConfigurationMessage"
    }
}
