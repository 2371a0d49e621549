/*
 * A WebView that trades JSON messages with its hosted page. Page JavaScript calls postMessage on
 * this object, which is exposed as "native", and the text goes through the dispatcher to the
 * listener. Replies go back as script calls to window.portalApp through evaluateInPage, which also
 * runs on the dispatcher. The init block sets up the settings, clients and listeners from
 * SecureWebViewModel, then loads the initial URL, so the view model's values must be ready before
 * construction.
 */
package ch.app

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.util.LinkedHashMap
import javax.inject.Inject

@ActivityScoped
@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
class SecureWebView @Inject constructor(
        attachmentDownloadListener: AttachmentDownloadListener,
        @ActivityContext context: Context,
        secureChromeClient: SecureChromeClient,
        webViewClient: ActivityController,
        private val dispatcher: MainThreadDispatcher,
        private val logger: Logger3,
        private val viewModel: SecureWebViewModel) : WebView(context) {
    var listener: JsonMessageListener? = null


    interface JsonMessageListener {
        fun onJsonMessage(json: String)
    }

    /**
     * WebView calls JavascriptInterface methods off the UI thread, so the listener call is handed
     * to the dispatcher. If no listener is set, the message is dropped.
     */
    @JavascriptInterface
    fun postMessage(jsonMessage: String) {
        logger.logDebug("SecureWebView - Received jsonMessage from JavaScript: $jsonMessage")
        dispatcher.dispatch { listener?.onJsonMessage(jsonMessage) }
    }

    /**
     * The init block may have set touch and long-click listeners, so both are detached before the
     * WebView is destroyed.
     */
    override fun destroy() {
        logger.logDebug("SecureWebView - destroy")
        setOnTouchListener(null)
        setOnLongClickListener(null)
        super.destroy()
    }

    /**
     * Clears the cache, the history and the form data.
     */
    fun clearCachedData() {
        logger.logDebug("SecureWebView - clearCachedData")
        clearCache(true)
        clearHistory()
        clearFormData()
    }

    /**
     * Evaluates the raw javaScript in the page through the dispatcher.
     * @param script the script
     */
    fun evaluateInPage(script: String) {
        dispatcher.dispatch { evaluateJavascript(script, null) }
    }

    /**
     * Stops loading the page.
     */
    fun onPageFinished() {
        logger.logDebug("SecureWebView - onFinish")
        stopLoading()
    }

    /**
     * The json text is pasted into the script as it is, so it must already be a valid JavaScript
     * expression.
     */
    fun sendMessageToPage(json: String) {
        evaluateInPage("window.portalApp.sendMessage($json);")
    }

    /**
     * This goes through the two-argument overload so that plain loads also get the view model's
     * headers.
     */
    override fun loadUrl(url: String) {
        loadUrl(url, LinkedHashMap())
    }

    /**
     * With Kotlin's map plus, the right-hand map wins on a duplicate key. For example, if both
     * maps set one header, the view model's value is sent.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        super.loadUrl(url, additionalHttpHeaders + viewModel.additionalHttpHeaders)
    }

    fun sendResponseToPage(json: String) {
        evaluateInPage("window.portalApp.sendResponse($json);")
    }

    fun setAutofillImportance(autofillMode: Int) {
        setImportantForAutofill(autofillMode)
    }

    fun setUserAgent(userAgent: String) {
        logger.logDebug("SecureWebView - setUserAgent: $userAgent")
        settings.userAgentString = userAgent
    }

    init {
        addJavascriptInterface(this, "native")
        setUserAgent(viewModel.initialUserAgent)
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        setWebViewClient(webViewClient)
        setWebChromeClient(secureChromeClient)
        setDownloadListener(attachmentDownloadListener)
        settings.cacheMode = if (viewModel.isCacheEnabled) {
            WebSettings.LOAD_DEFAULT
        } else {
            WebSettings.LOAD_NO_CACHE
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        setWebContentsDebuggingEnabled(viewModel.allowWebDebugging)
        // When copy and paste is not allowed, long clicks are consumed. Touch events that the
        // detector reports as a double tap return true, so the WebView never handles them.
        if (!viewModel.isCopyPasteAllowed) {
            setOnLongClickListener { true }
            val gestureDetector = GestureDetector(context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            return true
                        }
                    })
            setOnTouchListener { v: View?, event: MotionEvent -> gestureDetector.onTouchEvent(event) }
        }
        // This runs last so the first load uses the settings and clients above. It also passes
        // through the overridden loadUrl, which adds the view model headers.
        loadUrl(viewModel.initialUrl)
    }
}
