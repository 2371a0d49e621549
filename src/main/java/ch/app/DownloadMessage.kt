/*
 * Request carrying a download URL with an optional MIME type and token, answered with an empty
 * result.
 */
package ch.app

data class DownloadMessage(val url: String, val mimeType: String?, val token: String?) : TypedRequest<EmptyResult>("DownloadMessage") {
    companion object {
        const val TAG: String = "DownloadMessage"
    }
}
