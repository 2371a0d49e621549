package ch.app

import android.net.Uri

/**
 * Decides what the secure browser does with a URI it is asked to load.
 */
interface UriResolver2 {
    fun resolve(uri: Uri): UrlAction
}
