/*
 * Request with URL, file path and optional token, answered with ValueWrapper<String>.
 */
package ch.app

data class UploadMessage(
    val url: String,
    val filePath: String,
    val token: String?
) : TypedRequest<ValueWrapper<String>>(TAG)
{
    companion object {
        const val TAG = "UploadMessage"
    }
}
