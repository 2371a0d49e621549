/*
 * Contract for handling a URI with an optional activity context and an optional override callback;
 * it returns a Boolean.
 */
package ch.app

import android.content.Context
import android.net.Uri

interface UriHandler {

    fun handleUri(
        activityContext: Context?,
        overrideStandardUriHandling: ((uri: Uri) -> Unit)? = null
    ): Boolean
}
