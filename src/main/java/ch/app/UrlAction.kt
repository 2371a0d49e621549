/*
 * The closed set of outcomes for a URL: ignore it, cancel it with a reason, or open it.
 */
package ch.app

import android.net.Uri

sealed class UrlAction {

    object IgnoreAction : UrlAction()

    data class Cancel(val reason: String) : UrlAction()

    data class OpenUrl(val uri: Uri) : UrlAction()
}
