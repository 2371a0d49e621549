package ch.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowCompat
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * The activity context is cast to Activity in the fullscreen handlers, so it must be an Activity.
 */
@ActivityScoped
class SecureChromeClient @Inject constructor(
    @ActivityContext private val activityContext: Context,

    private val dialogService: DialogService,

    private val secureBrowserNavigator: UrlOpener,

    private val translationProvider: TranslationService,

    private val fileUploadHandler: FileChooserHandler,

    private val permissionService: PermissionRequester,

    private val logger: Logger3
): WebChromeClient() {

    /**
     * A non-null customView means fullscreen is active. onShowCustomView relies on this to detect
     * repeated requests.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var savedFlag = 0
    private var previousOrientation = 0

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {

        // retrieve the url by the href attribute of tag if found
        val href = view.handler.obtainMessage()
        // Fills the message's data bundle with the focused anchor's "url". The value is null when
        // no link is focused.
        view.requestFocusNodeHref(href)
        val url: String? = href.data.getString("url")
        logger.logDebug("${SecureChromeClient::class.java.simpleName}\t- onCreateWindow: $url")
        if (null != url) {
            // opening the obtained url with the secure browser navigator
            secureBrowserNavigator.openUrlWithError(
                activityContext,
                Uri.parse(url)
            )
        } else {
            // if there was no href associated, it's possible that the html javascript of the
            // site is opening a new window and therefore we get called onCreateWindow. in this
            // case, we are returning a new transport object that forwards the resulting new web
            // view's loaded url eventually to our external link webview client.
            val webView = WebView(view.context)
            // This client diverts whatever the popup loads to the secure navigator, so the popup
            // never shows content itself.
            webView.webViewClient = ExternalLinkWebViewClient()
            // passing along this newly created web view
            (resultMsg.obj as WebView.WebViewTransport).webView = webView
            // Hands the transport back, so WebView loads the new window into the dummy view.
            resultMsg.sendToTarget()
        }
        return true
    }

    /**
     * specifies an empty bitmap as default video poster
     */
    override fun getDefaultVideoPoster(): Bitmap {
        // A single ARGB pixel of value 0, which is fully transparent, so no poster is visible.
        val pixels = intArrayOf(0)
        return Bitmap.createBitmap(pixels, 1, 1, Bitmap.Config.ARGB_8888)
    }


    override fun onHideCustomView() {
        val activity = activityContext as Activity
        val decor = activity.window
        (activity.window.decorView as ViewGroup).removeView(customView)
        customView = null
        // Fullscreen exit still keeps content behind hidden system bars. A swipe shows the bars
        // only briefly.
        WindowCompat.setDecorFitsSystemWindows(decor, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && decor.insetsController != null) {
            // Hide top and bottom system UI
            val controller = decor.insetsController
            controller?.hide(
                WindowInsets.Type.statusBars()
                        or WindowInsets.Type.navigationBars()
            )
            decor.insetsController
                ?.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        }
        // Restores the orientation recorded in onShowCustomView.
        activity.setRequestedOrientation(previousOrientation)
        // Notifies the WebView that fullscreen ended, then clears the callback so it is not called
        // twice.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        /**
         * overrides the standard android alert box that has been integrated into chrome client.
         * it means that javascript html code can trigger alerts, for example with javascript
         * commands such as: alert("hello world");
         *
         * the alert is passed to our logging system instead, so it
         * cannot create a dialog box that can get out of control.
         */
        logger.logDebug("SecureChromeClient - onJsAlert - url: $url, message: $message")
        // cancel the result in order to close the dialog box
        result.cancel()
        // indicate that we actually consumed the result such that the
        // standard callback won't get triggered with this callback being left unhandled.
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // show a dialog to ask the user for geolocation permission request
        val cameraAccessAlertContent: String = translationProvider.getTranslation(
            "Hardening",
            "webpage_geolocation_request"
        )
        // The translated text must hold one format placeholder, which receives the origin. Asking
        // for more arguments makes String.format throw.
        val cameraAccessAlertMessage = String.format(cameraAccessAlertContent, origin)
        // The geolocation callback runs only when the dialog completes through done.
        dialogService.showConfirmation(
            "",
            cameraAccessAlertMessage
        )
            .done { info ->
                onGeolocationResult(callback, origin, info)
            }
    }

    private fun onGeolocationResult(callback: GeolocationPermissions.Callback, origin: String, result: SuccessResult){
        // The same answer is used for allow and retain, so a decision is remembered for that
        // origin beyond the current page.
        callback.invoke(origin, result.success, result.success)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val activity = activityContext as Activity
        // A second fullscreen request while already fullscreen exits fullscreen instead of
        // replacing the view.
        if (customView != null) {
            // js tries to make something fullscreen again
            // while already in fullscreen mode -> close in this case
            onHideCustomView()
            return
        }
        customView = view
        customView?.setBackgroundColor(Color.WHITE)
        val decor = activity.window
        (decor.decorView as ViewGroup).addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        WindowCompat.setDecorFitsSystemWindows(decor, false)
        // The callback and orientation are stored so that onHideCustomView can restore state.
        customViewCallback = callback
        previousOrientation = activity.requestedOrientation
    }

    /**
     * Only audio capture resources are acted on here.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        // The permission request returned from a webview is nullable but should never actually be null
        request.resources!!.forEach { permission ->
            if (permission == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                // Recording is granted to the page only after the OS RECORD_AUDIO permission is
                // obtained. A failure denies the whole request.
                arrayOf(Manifest.permission.RECORD_AUDIO)
                    .let(permissionService::requestPermissions)
                    .done { onAudioPermissionResult(request, it) }
                    .fail { onAudioPermissionDenied(request, it) }
            }
        }
    }

    /**
     * is called by the webview in order to let the user select a file;
     * the request is passed to the file upload handler.
     */
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        fileUploadHandler.showFileChooser(filePathCallback, fileChooserParams)
        // Returning true makes the handler responsible for invoking filePathCallback, which
        // WebView requires before it opens another chooser.
        return true
    }

    private fun onAudioPermissionResult(request: PermissionRequest, result: Boolean) {
        if (result) {
            // Grants audio capture only, even when the request listed other resources too.
            request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        } else {
            request.deny()
        }
    }

    private fun onAudioPermissionDenied(request: PermissionRequest, result: Tag) {
        request.deny()
    }

    /**
     * Used only for popup windows opened by script. Any navigation or load inside them is
     * redirected out.
     */
    private inner class ExternalLinkWebViewClient : WebViewClient() {
        // this method is called in case of implicit load of resources that might be referred
        // by javascript or html code such as iframes or scripts which are not
        // triggered by user navigation in the webview (like clicking on links).
        override fun onLoadResource(view: WebView, url: String) {
            val target = Uri.parse(url)
            openInBrowser(view, target)
        }

        /**
         * this method is called like onLoadResource so in case of implicit redirects
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            val target = Uri.parse(url)
            openInBrowser(view, target)
        }

        /**
         * is called each time a url should be loaded in the new just created dummy web view.
         * it should retrieve the url of this new dummy web view, pass it to the secure browser
         * navigator and destroy eventually the dummy web view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            openInBrowser(view, url)
            // True stops the dummy view from loading the URL itself.
            return true
        }

        private fun openInBrowser(view: WebView, url: Uri) {
            // destroy the dummy web view once unneeded
            view.destroy()
            // opening the obtained url with the secure browser navigator
            secureBrowserNavigator.openUrlWithError(
                activityContext,
                url
            )
        }
    }
}
