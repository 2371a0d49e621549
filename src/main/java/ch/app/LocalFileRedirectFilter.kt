/*
 * Blocks a WebView request only when it is a redirect whose URL path contains
 * configuration.localFilesPath. Direct requests to that path, and requests with no path, are
 * allowed.
 */
package ch.app

import android.webkit.WebResourceRequest

import javax.inject.Inject

class LocalFileRedirectFilter @Inject constructor(
    private val configuration: SecureBrowserConfig
) : WebRequestFilter {
    override fun shouldBlock(request: WebResourceRequest): Boolean {
        if (request.isRedirect) {
            val filterCriteria = request.url?.path
            if (filterCriteria != null) {
                if (filterCriteria.contains(configuration.localFilesPath)) {
                    return true
                }
            }
        }
        return false
    }
}
