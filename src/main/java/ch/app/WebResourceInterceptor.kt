/*
 * Single-method contract turning a Uri into a WebResourceResponse, which may be null.
 */
package ch.app

import android.net.Uri
import android.webkit.WebResourceResponse

interface WebResourceInterceptor {
    fun interceptUri(url: Uri): WebResourceResponse?
}
