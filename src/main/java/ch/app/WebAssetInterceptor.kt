/*
 * Hands each request to a WebViewAssetLoader, which returns null for URIs it does not handle so
 * the WebView loads them normally.
 */
package ch.app

import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader

class WebAssetInterceptor(val assetLoader: WebViewAssetLoader) : WebResourceInterceptor {
    override fun interceptUri(url: Uri): WebResourceResponse? = assetLoader.shouldInterceptRequest(url)
}
