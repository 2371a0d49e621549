package ch.app

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import ch.clx.map.browser.SecureBrowserState
import ch.clx.map.hardening.IHardeningProvider

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlin.system.exitProcess

/**
 * Custom [WebViewClient] that provides additional security validations for the [WebView].
 *
 * @property hardeningProvider [IHardeningProvider]
 * @property assetLoader Instance of [WebViewAssetLoader]
 * @property navigator [UrlOpener]
 * @property state Current state of the [WebView]
 * @property app [ScreenState]
 * @property isInSecureBrowserConfig [UriValidator]
 */
@ActivityScoped
class ActivityController @Inject constructor(
    val app: ScreenState,
    private val assetLoader: WebResourceInterceptor,
    private val dispatcher: MainThreadDispatcher,
    private val hardeningProvider: IHardeningProvider,
    private val logger: Logger3,
    private val navigator: UrlOpener,
    private val uriParser: UriResolver,
    private val urlHandler: UriResolver2,
    private val isInSecureBrowserConfig: UriValidator,
    private val isRedirectToLocalFile: WebRequestFilter
) : WebViewClient() {

    /**
     * Used to notify the state of the [WebView].
     */
    var listener: Listener? = null

    /**
     * Current state of the [WebView].
     * Setting it notifies the [listener] when the loading state changes.
     */
    var state = SecureBrowserState(
        app = app,
        latestRequestUri = null,
        loadingState = SecureBrowserState.LoadingState.LOADING
    )
        private set(value) {
            val oldState = field.loadingState
            field = value
            if (oldState != value.loadingState)
                listener?.onLoadingStateChanged(value.loadingState)
        }

    /**
     * Evaluates the [uri] against the [IHardeningProvider] configured.
     * @param uri [Uri]
     * @return [Boolean]
     */
    private fun shouldBlockUrlLoading(uri: Uri): Boolean {
        val result = this.hardeningProvider.evaluate(uri)
        when (result) {
            IHardeningProvider.HardeningResponse.ALLOW ->
                logger.logDebug("SecureBrowserWebViewClient - shouldBlockUrlLoading - Result: ALLOW")

            IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM -> {
                this@ActivityController.dispatcher.dispatch {
                    this@ActivityController.listener?.onShutdownRequested(shutdown = false)
                }
                logger.logDebug("SecureBrowserWebViewClient - shouldBlockUrlLoading - Result: ALLOW_AND_INFORM")
            }

            IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN -> {
                this@ActivityController.dispatcher.dispatch {
                    this@ActivityController.listener?.onShutdownRequested(shutdown = true)
                        ?: exitProcess(status = 0)
                }
                logger.logDebug("SecureBrowserWebViewClient - shouldBlockUrlLoading - Result: DENY_AND_INFORM_AND_SHUTDOWN")
            }
        }
        return result == IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN
    }

    /**
     * Verifies if the given [response] is blocked or not.
     * @param response Instance of [UrlAction.OpenUrl]
     * @return Boolean
     */
    private fun isBlockedNavigation(response: UrlAction.OpenUrl): Boolean {
        return this.app.isMatch(response.uri.toString())
                || (this.navigator.resolveFile(uri = response.uri) != null
                && !this.app.canNavigateAway
                && this.isInSecureBrowserConfig.isUriAllowed(uri = response.uri))
    }

    /**
     * @see WebViewClient.onPageFinished
     */
    override fun onPageFinished(view: WebView, url: String) {
        logger.logWarning("SecureBrowserWebViewClient - onPageFinished - Url: $url")
        if (state.loadingState != SecureBrowserState.LoadingState.ERROR)
            state = state.copy(loadingState = SecureBrowserState.LoadingState.LOADED_SUCCESS)
    }

    /**
     * @see WebViewClient.onPageStarted
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (state.latestRequestUri == null) {
            val newState = state.copy(latestRequestUri = uriParser.resolveUri(url))
            state = newState
        }
        state = state.copy(loadingState = SecureBrowserState.LoadingState.LOADING)
    }

    /**
     * @see WebViewClient.onReceivedError
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        logger.logSevere("SecureBrowserWebViewClient - onReceivedError - Error code: ${error.errorCode} - Error description: ${error.description} - isForMainFrame: ${request.isForMainFrame} - Url: ${request.url}")

        if (request.isForMainFrame)
            state = state.copy(loadingState = SecureBrowserState.LoadingState.ERROR)
    }

    /**
     * @see WebViewClient.onReceivedHttpError
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        logger.logSevere("SecureBrowserWebViewClient - onReceivedHttpError - Status Code: ${errorResponse.statusCode} - Reason: ${errorResponse.reasonPhrase} - isForMainFrame: ${request.isForMainFrame} - Url: ${request.url}")

        if (request.isForMainFrame)
            state = state.copy(loadingState = SecureBrowserState.LoadingState.ERROR)
    }

    /**
     * @see WebViewClient.onReceivedSslError
     */
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        logger.logSevere("SecureBrowserWebViewClient - onReceivedSslError - Url: ${error.url} - Error: $error")

        when (hardeningProvider.getDefaultResponse()) {
            IHardeningProvider.HardeningResponse.ALLOW -> handler.proceed()
            IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM ->
                listener?.confirmSslError(shutdown = false, proceedBlock = { handler.proceed() })

            IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN ->
                listener?.confirmSslError(shutdown = true, proceedBlock = { handler.cancel() })
        }
    }

    /**
     * @see WebViewClient.onSafeBrowsingHit
     */
    override fun onSafeBrowsingHit(
        view: WebView,
        request: WebResourceRequest,
        threatType: Int,
        callback: SafeBrowsingResponse
    ) {
        logger.logSevere("SecureBrowserWebViewClient - onSafeBrowsingHit - Url: ${request.url}")
        super.onSafeBrowsingHit(view, request, threatType, callback)
        when (hardeningProvider.getDefaultResponse()) {
            IHardeningProvider.HardeningResponse.ALLOW -> {}
            IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM ->
                listener?.onShutdownRequested(shutdown = false)

            IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN ->
                listener?.onShutdownRequested(shutdown = true)
        }
    }

    /**
     * @see WebViewClient.shouldInterceptRequest
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        logger.logDebug("SecureBrowserWebViewClient - shouldInterceptRequest - Url: ${request.url}")
        logger.logDebug("SecureBrowserWebViewClient - shouldInterceptRequest - Headers: ${request.requestHeaders}")

        val interceptedResponse = this.assetLoader.interceptUri(request.url)
        return if (interceptedResponse != null) {
            logger.logDebug("SecureBrowserWebViewClient - shouldInterceptRequest - Result: intercepted by WebViewAssetLoader")
            interceptedResponse
        } else {
            when (this.hardeningProvider.evaluate(fullUri = request.url)) {
                IHardeningProvider.HardeningResponse.ALLOW -> {
                    logger.logDebug("SecureBrowserWebViewClient - shouldInterceptRequest - Result: not intercepted (ALLOW)")
                    null
                }
                IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM -> {
                    this@ActivityController.dispatcher.dispatch {
                        this@ActivityController.listener?.onShutdownRequested(shutdown = false)
                    }
                    logger.logDebug("SecureBrowserWebViewClient - shouldInterceptRequest - Result: not intercepted (ALLOW_AND_INFORM)")
                    null
                }
                IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN -> {
                    this@ActivityController.dispatcher.dispatch {
                        this@ActivityController.listener?.onShutdownRequested(shutdown = true)
                            ?: exitProcess(status = 0)
                    }
                    logger.logDebug("SecureBrowserWebViewClient - shouldInterceptRequest - Result: intercepted (DENY_AND_INFORM_AND_SHUTDOWN)")
                    NetworkResponse.empty().toWebResourceResponse()
                }
            }
        }
    }

    /**
     * @see WebViewClient.shouldOverrideUrlLoading
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        var response = this.urlHandler.resolve(uri = request.url)

        // Stop loading an url that was retrieved through a redirect when the hardening provider blocks it.
        if (request.isRedirect) {
            if (this.shouldBlockUrlLoading(uri = request.url)) {
                return true
            }
        }

        if (
            response is UrlAction.OpenUrl
            && isBlockedNavigation(response)
            && !this.isRedirectToLocalFile.shouldBlock(request = request)
        ) {
            response = UrlAction.IgnoreAction
        }

        logger.logDebug("SecureBrowserWebViewClient - shouldOverrideUriLoading - Url:  ${request.url}, is redirection?: ${request.isRedirect} - Result: $response")
        if (response is UrlAction.OpenUrl) {
            listener?.openExternalUri(uri = response.uri)
        }

        state = state.copy(latestRequestUri = request.url)
        return response != UrlAction.IgnoreAction
    }

    /**
     * Used to notify the host about the request result.
     */
    interface Listener {
        /**
         * Called when an URI request is blocked due to a TLS verification error
         * @param shutdown a [Boolean] that indicates whether the app, on the host, should shutdown or just proceed
         * @param proceedBlock a [() -> Unit] that passes along the decision made by the client e.g. the host should proceed or not.
         */
        fun confirmSslError(shutdown: Boolean, proceedBlock: () -> Unit): Unit

        /**
         * @param uri the [Uri] that is passed
         */
        fun openExternalUri(uri: Uri)

        /**
         * Called when the app, using this WebView, is requested to shutdown,
         * @param shutdown a [Boolean] that indicates whether the app, on the host, should shutdown or just proceed
         */
        fun onShutdownRequested(shutdown: Boolean)

        /**
         * Called when the [LoadingState] is changed.
         * @param state New [LoadingState]
         */
        fun onLoadingStateChanged(state: SecureBrowserState.LoadingState): Unit
    }
}
