/*
 * Maps a URI to a UrlAction by checking the rules in order; the first match wins.
 */
package ch.app

import android.net.Uri
import ch.app.UrlAction.Cancel
import ch.app.UrlAction.OpenUrl
import javax.inject.Inject

internal class UrlResolver @Inject constructor(private val uriParser: UriResolver) : UriResolver2 {

    override fun resolve(uri: Uri): UrlAction {
        return when {
            uri.toString().isEmpty() -> Cancel("url is empty")
            uri.toString() == "about:blank" -> Cancel("about:blank")
            uri.scheme == "tel" || uri.scheme == "mailto" -> OpenUrl(uri)
            uri.scheme == "blob" -> {
                val uriContent = uri.toString().replace("blob:", "")
                val uri = uriParser.resolveUri(uriContent)
                OpenUrl(uri)
            }

            // Hostless URIs cancel here, after the tel, mailto and blob checks; hosted non-https
            // URIs are ignored.
            uri.host == null -> Cancel("host is empty")
            uri.scheme == "https" -> OpenUrl(uri)
            else -> UrlAction.IgnoreAction
        }
    }

}
