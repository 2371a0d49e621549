/*
 * Declares the contract between a web view screen and its presenter. The view handles file
 * choosing, reload, back navigation, orientation and the spinner, and receives JSON messages. The
 * presenter loads URIs, tracks page state and history, runs scripts, sets the user agent, and
 * takes design parameters and a ViewModel state.
 */
package ch.app

import android.content.Context
import android.net.Uri
import androidx.annotation.ColorInt
import ch.clx.map.browser.AutofillMode
import ch.clx.map.browser.StatusBarStyle

class Browser {
    /**
     * As a SecureWebView.JsonMessageListener, the view is also where JSON messages from the page
     * arrive.
     */
    interface WebViewView : BasePresenter<WebViewPresenter>, SecureWebView.JsonMessageListener {
        fun openFileChooser(context: Context, uri: Uri)
        fun reload()
        fun goBack()
        fun getOrientation(): Int
        fun showSpinner()
        fun hideSpinner()
        fun finish()
    }

    interface WebViewPresenter : Marker {
        fun loadUri(uri: Uri)
        fun onViewCreated()
        fun clearData(clearCachedData: Boolean)
        fun applyDesignParams(designParams: DesignParams)
        fun getCurrentUrl(): String
        fun isPageLoaded(): Boolean
        fun getPageTitle(): String?
        fun postJsonMessage(json: String)
        fun canGoBack2(): Boolean
        fun onBackPressed2()
        fun sendJsonMessage(json: String)
        fun stopLoading()
        fun setUserAgent2(userAgent: String)
        fun evaluateJavaScript(javaScript: String)
        fun bindViewModel(viewModel: ViewModel)
    }

    /**
     * Starting URI for the screen, plus an error text that may be null.
     */
    data class InitialParams(val uri: Uri, val customErrorMessage: String?)

    data class DesignParams(
        @ColorInt val statusBarColor: Int,
        val statusBarColorIsLight: Boolean,
        val statusBarStyle: StatusBarStyle
    )

    /**
     * Immutable screen state handed over through bindViewModel; both dialog fields are nullable,
     * so a state may carry neither dialog.
     */
    data class ViewModel(
        val isCopyPasteAllowed: Boolean,
        val autofillMode: AutofillMode,
        val isSpinnerShowing: Boolean,
        val errorDialog: ErrorDialog?,
        val hardeningDialog: HardeningDialog?
    ) {
        /**
         * Only the close button label is optional; the title, message and reload label are always
         * present.
         */
        data class ErrorDialog(
            val title: String,
            val message: String,
            val reloadButtonText: String,
            val closeButtonText: String?
        )

        data class HardeningDialog(
            val title: String,
            val message: String,
            val okButtonText: String
        )
    }
}
