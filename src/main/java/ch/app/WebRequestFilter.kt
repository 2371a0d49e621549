/*
 * Decides for each WebView resource request whether to block it; true blocks.
 */
package ch.app

import android.webkit.WebResourceRequest

interface WebRequestFilter {
    fun shouldBlock(request: WebResourceRequest): Boolean
}
