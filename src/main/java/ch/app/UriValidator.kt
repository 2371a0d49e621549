/*
 * Contract that decides whether a given Uri is allowed.
 */
package ch.app

import android.net.Uri

interface UriValidator {
    fun isUriAllowed(uri: Uri): Boolean
}
