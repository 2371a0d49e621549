/*
 * Hosts an injected SecureWebView inside an activity that an injected presenter drives. onCreate
 * adds the web view full-screen, attaches the activity as the presenter's view and makes the
 * presenter the web view's listener, and onDestroy undoes these steps. The presenter pushes state
 * through bindViewModel. That method stores the copy-paste and autofill settings, which later
 * lifecycle callbacks read, and it shows or hides the spinner, error and hardening dialogs. Each
 * dialog field blocks a second copy of its dialog until that dialog's dismiss listener clears it.
 * Intents carry the start URL and an optional error message through IntentHelper.
 */
package ch.clx.map.browser

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import ch.app.BaseSecureBrowserActivity
import ch.app.SecureBrowserPresenter
import ch.app.SecureWebView
import ch.app.SpinnerDialogFragment
import ch.app.StatusBarUtils2
import ch.app.UriHandler
import ch.app.Browser

import selrinix.map.core.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SecureBrowserActivity : BaseSecureBrowserActivity(),
    Browser.WebViewPresenter {

    companion object {
        /**
         * This is the intent extra key for the start URL, and getUrl throws when the extra is
         * absent.
         */
        const val URL_EXTRA = "url"
        /**
         * This extra is optional, and parseArgs passes it on as customErrorMessage, or null when
         * it is unset.
         */
        const val ERROR_MESSAGE_EXTRA = "finish_with_initial_url_error"

        /**
         * The deep link callback in onPostResume calls this method, which routes the URI through
         * loadUri2.
         */
        fun openDeepLink(
            activity: SecureBrowserActivity,
            uri: Uri
        ) {
            activity.loadUri2(uri)
        }

        /**
         * The button only hides the spinner, and closing the dialog afterwards runs
         * onErrorDismiss, which frees errorDialog.
         */
        fun onErrorPositiveClick(
            activity: SecureBrowserActivity,
            di: DialogInterface,
            i: Int
        ) {
            activity.presenter.hideSpinner()
        }

        /**
         * Clearing the field lets showErrorDialog display a later error; while the field is set,
         * every new error view model is ignored.
         */
        fun onErrorDismiss(
            activity: SecureBrowserActivity,
            di: DialogInterface
        ) {
            activity.errorDialog = null
        }

        fun onErrorNegativeClick(
            activity: SecureBrowserActivity,
            di: DialogInterface,
            i: Int
        ) {
            activity.presenter.showSpinner()
        }

        fun onHardeningPositiveClick(
            di: DialogInterface,
            i: Int
        ) {
            // Nothing to do here; the dismiss listener handles closing.
        }

        /**
         * Clearing the field lets another hardening dialog appear, and then the presenter
         * navigates back. The OK button does nothing itself, so pressing it reaches goBack only
         * through this listener. The dialog is not cancelable, so only that button dismisses it.
         */
        fun onHardeningDismiss(
            activity: SecureBrowserActivity,
            di: DialogInterface
        ) {
            activity.hardeningDialog = null
            activity.presenter.goBack()
        }
    }

    object IntentHelper {
        /**
         * Any intent without URL_EXTRA makes readUrl, parseArgs and getCurrentUrl throw
         * IllegalArgumentException.
         */
        private fun getUrl(intent: Intent) =
            intent.getStringExtra(URL_EXTRA) ?: throw IllegalArgumentException(
                "No url provider to SecureBrowserActivity"
            )

        fun readUrl(intent: Intent): String {
            return getUrl(intent)
        }

        fun createIntent(
            context: Context,
            url: String,
            customErrorMessage: String? = null
        ): Intent {
            val intent =
                Intent(context, SecureBrowserActivity::class.java).apply {
                    // SecureBrowserPresenter.resetRefreshPending() runs each time an intent is built, before
                    // the activity starts.
                    SecureBrowserPresenter.resetRefreshPending()
                    putExtra(URL_EXTRA, url)
                    // The message extra is written only when it is non-null, so
                    // getCustomErrorMessage returns null otherwise.
                    customErrorMessage?.also {
                        putExtra(ERROR_MESSAGE_EXTRA, customErrorMessage)
                    }
                }
            return intent
        }

        fun getCustomErrorMessage(intent: Intent): String? =
            intent.getStringExtra(ERROR_MESSAGE_EXTRA)

        /**
         * For example, an intent from createIntent(ctx, url) with no message yields
         * InitialParams(uri = Uri.parse(url), customErrorMessage = null).
         */
        fun parseArgs(intent: Intent): Browser.InitialParams {
            val url = getUrl(intent = intent)
            val finishWithErrorMessage: String? = getCustomErrorMessage(intent = intent)
            return Browser.InitialParams(
                uri = Uri.parse(url),
                customErrorMessage = finishWithErrorMessage
            )
        }
    }

    @Inject
    lateinit var presenter: Browser.WebViewView

    @Inject
    lateinit var secureWebView: SecureWebView

    @Inject
    lateinit var deeplinkInterceptor: UriHandler

    /**
     * Each dialog field is non-null while its dialog is shown, and the show methods use it as
     * their guard against duplicates.
     */
    private var spinnerDialog: SpinnerDialogFragment? = null
    private var errorDialog: AlertDialog? = null
    private var hardeningDialog: AlertDialog? = null

    /**
     * While this is false, the selection menu is cleared in onActionModeStarted, so copy and paste
     * stay unavailable until a view model allows them.
     */
    private var actionModeEnabled: Boolean = false

    /**
     * AUTO is the default, and onAttachedToWindow skips the web view call for AUTO.
     */
    private var autofillMode = AutofillMode.IMPORTANT_FOR_AUTOFILL_AUTO

    /**
     * If presenter.view reports the page as loaded, the URI goes to the presenter's
     * openFileChooser; otherwise the web view loads the URI's string form directly.
     */
    private fun loadUri2(uri: Uri) {
        if (presenter.view.isPageLoaded()) {
            presenter.openFileChooser(this, uri)
        } else {
            secureWebView.loadUrl(uri.toString())
        }
    }

    /**
     * The early return stops repeated bindViewModel calls carrying the same error from stacking
     * dialogs. The dialog cannot be cancelled, so it closes only through its buttons.
     */
    private fun showErrorDialog(errorDialogViewModel: Browser.ViewModel.ErrorDialog) {
        if (errorDialog != null) {
            return
        }

        errorDialog = AlertDialog.Builder(
            this,
            R.style.Theme_AppCompat_Light_Dialog
        )
            .setTitle(errorDialogViewModel.title)
            .setMessage(errorDialogViewModel.message)
            .setPositiveButton(
                errorDialogViewModel.reloadButtonText,
                { di: DialogInterface, i: Int -> SecureBrowserActivity.onErrorPositiveClick(this, di, i) }
            )
            .setOnDismissListener { di: DialogInterface -> onErrorDismiss(this, di) }
            .setCancelable(false)
            .apply {
                // The negative button is added only when closeButtonText is non-null. Inside
                // apply, this is the Builder, so the activity must be named as
                // this@SecureBrowserActivity.
                errorDialogViewModel.closeButtonText?.let {
                    setNegativeButton(
                        it,
                        { di: DialogInterface, i: Int -> onErrorNegativeClick(this@SecureBrowserActivity, di, i) }
                    )
                }
            }
            .show()
    }

    private fun showHardeningDialog(hardeningDialogViewModel: Browser.ViewModel.HardeningDialog) {
        if (hardeningDialog != null) {
            return
        }
        hardeningDialog = AlertDialog.Builder(
            this,
            R.style.Theme_AppCompat_Light_Dialog
        )
            .setTitle(hardeningDialogViewModel.title)
            .setMessage(hardeningDialogViewModel.message)
            .setPositiveButton(
                hardeningDialogViewModel.okButtonText,
                { di: DialogInterface, i: Int -> onHardeningPositiveClick(di, i) }
            )
            .setOnDismissListener { di: DialogInterface -> onHardeningDismiss(this, di) }
            .setCancelable(false)
            .show()
    }

    /**
     * Asking for the spinner while one already exists does nothing. Hiding it uses
     * dismissAllowingStateLoss, so the call does not throw after the activity state has been
     * saved.
     */
    private fun showSpinner(isSpinnerShowing: Boolean) {
        if (isSpinnerShowing) {
            if (spinnerDialog != null) {
                return
            }
            spinnerDialog = SpinnerDialogFragment.show(this)
        } else {
            spinnerDialog?.dismissAllowingStateLoss()
            spinnerDialog = null
        }
    }

    override fun onBackPressed2() {
        secureWebView.goBack()
    }

    override fun canGoBack2(): Boolean = secureWebView.canGoBack()

    override fun getCurrentUrl(): String {
        return SecureBrowserActivity.IntentHelper.readUrl(intent = intent)
    }

    override fun setUserAgent2(userAgent: String) {
        secureWebView.setUserAgent(userAgent)
    }

    override fun getPageTitle(): String? = secureWebView.url

    /**
     * The web view is notified before the activity finishes, and this also holds when the finish
     * comes from clearData.
     */
    override fun finish() {
        secureWebView.onPageFinished()
        super.finish()
    }

    /**
     * The cached data is cleared only when the flag is set, but the activity finishes either way.
     */
    override fun clearData(clearCachedData: Boolean) {
        if (clearCachedData) {
            secureWebView.clearCachedData()
        }
        finish()
    }

    override fun isPageLoaded(): Boolean = isTaskRoot

    override fun evaluateJavaScript(javaScript: String) {
        secureWebView.evaluateJavascript(javaScript, null)
    }

    /**
     * onActionModeStarted reads actionModeEnabled at each new selection. autofillMode is applied
     * only in onAttachedToWindow, so a value bound after the window is attached does not reach the
     * web view in this class.
     */
    override fun bindViewModel(viewModel: Browser.ViewModel) {
        actionModeEnabled = viewModel.isCopyPasteAllowed
        autofillMode = viewModel.autofillMode
        showSpinner(isSpinnerShowing = viewModel.isSpinnerShowing)
        viewModel.errorDialog?.let(::showErrorDialog)
        viewModel.hardeningDialog?.let(::showHardeningDialog)
    }

    /**
     * statusBarColorIsLight decides whether light status bar icons are set or cleared on the
     * window.
     */
    override fun applyDesignParams(designParams: Browser.DesignParams) {
        StatusBarUtils2.setStatusBarColor(window, designParams.statusBarColor)
        StatusBarUtils2.applyStatusBarStyle(window, designParams.statusBarStyle)
        if (designParams.statusBarColorIsLight) {
            StatusBarUtils2.setLightStatusBars(window, secureWebView)
        } else {
            StatusBarUtils2.clearLightStatusBars(window, secureWebView)
        }
    }

    override fun stopLoading() {
        secureWebView.clearHistory()
    }

    override fun sendJsonMessage(json: String) {
        secureWebView.sendMessageToPage(json)
    }

    override fun postJsonMessage(json: String) {
        secureWebView.sendResponseToPage(json)
    }

    // >>>>>>> CallBacks >>>>>>>>

    override fun getScreenOrientation(): Int = presenter.getOrientation()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate, so this call must come before any
        // use of presenter or secureWebView.
        super.onCreate(savedInstanceState)
        // The -1 values are MATCH_PARENT, so the web view fills the content area.
        addContentView(secureWebView, ViewGroup.LayoutParams(-1, -1))
        presenter.attachView(this)
        secureWebView.listener = presenter
    }

    /**
     * The page reloads on every start, including a return from the background.
     */
    override fun onStart() {
        super.onStart()
        presenter.reload()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Deep links are checked on each resume, and any URI found is routed to openDeepLink.
        deeplinkInterceptor.handleUri(this) { uri ->
            openDeepLink(this, uri)
        }
    }

    /**
     * super is not called, so the presenter alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        presenter.finish()
    }

    override fun onActionModeStarted(mode: ActionMode) {
        if (!actionModeEnabled) {
            // Clearing the menu removes the copy, cut and paste actions from the text selection
            // toolbar.
            mode.menu.clear()
        }
        super.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        if (autofillMode != AutofillMode.IMPORTANT_FOR_AUTOFILL_AUTO) {
            secureWebView.setAutofillImportance(autofillMode.mode)
        }
        super.onAttachedToWindow()
    }

    override fun onDestroy() {
        // The presenter is detached first and the listener is removed, so no callbacks arrive
        // during teardown.
        presenter.detachView()
        secureWebView.listener = null
        val parent = secureWebView.parent as? ViewGroup
        // The web view is removed and destroyed only while it still has a ViewGroup parent.
        if (parent != null) {
            parent.removeView(secureWebView)
            secureWebView.removeAllViews()
            secureWebView.destroy()
        }
        super.onDestroy()
    }

    override fun onViewCreated() {
        secureWebView.reload()
    }

    override fun loadUri(uri: Uri) {
        presenter.openFileChooser(this, uri)
    }
}
