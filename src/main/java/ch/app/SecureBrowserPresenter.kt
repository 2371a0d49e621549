/*
 * Presenter for a secure browser web view. It keeps an immutable view model and rebinds the whole
 * model to the view on every change. It reacts to page loading states reported by the
 * ActivityController and handles back, close and reload requests. Between attachView and
 * detachView it listens to bus messages, acting only on those whose sender equals its own random
 * session id, and to user-agent changes. Confirmations from the hardening dialog run through
 * onProceed, which goBack invokes. A set shared by every instance marks sessions whose close was
 * requested before the page loaded.
 */
package ch.app

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.core.graphics.ColorUtils
import ch.clx.map.browser.SecureBrowserCacheType
import ch.clx.map.browser.SecureBrowserState
import ch.clx.map.browser.SecureBrowserState.LoadingState
import ch.clx.map.browser.StatusBarStyle
import app.strings.StringTable
import com.google.gson.GsonBuilder
import dagger.hilt.android.scopes.ActivityScoped
import java.util.UUID
import javax.inject.Inject

@ActivityScoped
class SecureBrowserPresenter @Inject constructor(
    builderTypeProvider: BuildTypeProvider,
    configurationProvider: Storage,
    private val app: ScreenState,
    private val configuration: SecureBrowserConfig,
    private val dialogService: DialogService,
    private val gsonBuilder: GsonBuilder,
    private val initialParams: Browser.InitialParams,
    private val logger: Logger3,
    private val messageRegistrar: MessageRegistrar,
    private val messenger: AsyncRequester,
    private val networkPlugin: OfflineMessageHandler,
    private val networkService: UrlStreamSource,
    private val orientationResolver: SecureBrowserOrientationResolver,
    private val secureBrowserJavaScriptInjector: ScriptLoader,
    private val spinnerConfiguration: SpinnerConfiguration,
    private val translationProvider: TranslationService,
    private val userAgentProvider: UserAgentProvider2,
    private val webViewClient: ActivityController,
    private val navigator: UrlOpener,
) : WeakViewPresenter<Browser.WebViewPresenter>(), Browser.WebViewView, ActivityController.Listener {

  companion object {
    /**
     * Holds the session ids with a pending close, so each presenter only sees its own entry. An
     * entry is removed only by reload() or resetRefreshPending().
     */
    private val refreshPending = mutableSetOf<String>()
    /**
     * The double-back window in milliseconds, compared in handleCustomBack.
     */
    const val DOUBLE_BACK_WINDOW_MS = 2_000
    fun resetRefreshPending () { refreshPending.clear() }
  }

  /**
   * Random per presenter. It filters bus messages by sender, keys refreshPending, and is passed to
   * messenger.fetchString.
   */
  private val sessionId = UUID.randomUUID().toString()

  /**
   * Set by onShutdownRequested or confirmSslError and run by goBack. When it is null, goBack does
   * nothing.
   */
  private var onProceed: (() -> Unit)? = null

  /**
   * Starts at 0, so with canGoBack2() false the first back press never falls inside the window.
   * For example, 0 + 2000 is far below the current time, so a toast is shown instead of closing.
   */
  private var lastBackPressTime = 0L

  private val cacheType = configuration.getAllowCache()
  /**
   * True for every cache type except DISK. It is passed to every clearData call.
   */
  private val notDiskCache: Boolean = (cacheType != SecureBrowserCacheType.DISK)

  private val settingsListener: TypedListener<HideSpinnerMessage> =
      TypedListener(HideSpinnerMessage::class.java) { onSettingsChanged(it) }
  private val refreshListener: TypedListener<CloseBrowserMessage> =
      TypedListener(CloseBrowserMessage::class.java) { onRefreshRequest(it) }
  private val closeListener: TypedListener<CloseAllBrowsersMessage> =
      TypedListener(CloseAllBrowsersMessage::class.java) { onCloseRequest(it) }
  private val userAgentListener = object : UserAgentProvider2.UserAgentListener {
    override fun onUserAgentChanged(userAgent: String) {
      getView().setUserAgent2(userAgent)
    }
  }
  private val jsonListener = TypedListener<Message2<*>> { onJsonEvent(it) }

  /**
   * When find returns null, finish() skips custom back handling entirely.
   */
  private val customBackConfig = configurationProvider.find("CustomBackNavigation", BackNavigationSettings::class.java)

  /**
   * The spinner starts visible; attachView replaces this with the controller's current loading
   * state.
   */
  private var state = Browser.ViewModel(
      isCopyPasteAllowed = configuration.getAllowCopyPaste(builderTypeProvider.getBuildType()),
      autofillMode = configuration.autofillMode,
      isSpinnerShowing = true,
      errorDialog = null,
      hardeningDialog = null,
  )

  /**
   * Only success and error act; every other loading state is ignored.
   */
  override fun onLoadingStateChanged(newState: SecureBrowserState.LoadingState) {
      when (newState) {
        LoadingState.LOADED_SUCCESS -> {
          if (spinnerConfiguration.autoHideSpinner) updateState(state.copy(isSpinnerShowing = false))
          if (app.hasJSInjection()) {
            secureBrowserJavaScriptInjector.buildInjectedScripts(app.jsList).forEach(getView()::evaluateJavaScript)
          }
        }
        LoadingState.ERROR -> {
          // The next copy reads the state this call just stored, so the spinner stays hidden when
          // the dialog is added.
          updateState(value = state.copy(isSpinnerShowing = false))
          // The error dialog is shown when the network is up or no custom offline factory exists.
          // Otherwise the factory's onConfirm handles the failure instead.
          if (networkService.isAvailable || networkPlugin.getCustomFactory() == null) {
            updateState(value = state.copy(errorDialog = createNetworkErrorState()))
          } else {
            networkPlugin.getCustomFactory()?.onConfirm()
          }
        }
        else -> Unit
      }
  }

  override fun attachView(view: Browser.WebViewPresenter) {
    // Runs first because updateState binds through getView().
    super.attachView(view)
    // Show the spinner only while a page is still loading
    updateState(state.copy(isSpinnerShowing = webViewClient.state.loadingState == LoadingState.LOADING))
    view.applyDesignParams(designParams = createBarStyle())
    view.bindViewModel(state)
    messageRegistrar.subscribe(settingsListener)
    messageRegistrar.subscribe(refreshListener)
    messageRegistrar.subscribe(closeListener)
    messageRegistrar.subscribe(jsonListener)
    webViewClient.listener = this
    userAgentProvider.addListener(userAgentListener)
  }

  override fun detachView() {
    // Runs before super.detachView so the view that is leaving still receives the hidden spinner.
    updateState(state.copy(isSpinnerShowing = false))
    super.detachView()
    // Removes exactly the subscriptions that attachView added.
    messageRegistrar.unsubscribe(settingsListener)
    messageRegistrar.unsubscribe(refreshListener)
    messageRegistrar.unsubscribe(closeListener)
    messageRegistrar.unsubscribe(jsonListener)
    webViewClient.listener = null
    userAgentProvider.removeListener(userAgentListener)
  }

  override fun goBack() {
    onProceed?.invoke()
  }

  private fun updateState(value: Browser.ViewModel) {
    state = value
    getView().bindViewModel(state)
  }

  override fun onShutdownRequested(shutdown: Boolean) {
    // With shutdown true, confirming the dialog through goBack ends the process. With false, any
    // earlier proceed action is cleared.
    onProceed = if (shutdown) ExitAppAction else null
    updateState(value = state.copy(hardeningDialog = createAclErrorState()))
  }

  override fun finish() {
    // Custom back handling always runs first, and the checks below still follow it.
    customBackConfig?.let { handleCustomBack(it) }
    if (getView().isPageLoaded()) return
    if (webViewClient.state.loadingState == LoadingState.ERROR) return
    // Data is cleared only when the page is not loaded and not in the error state, and only if a
    // close button is configured or no request has been made yet.
    if (app.provideCloseButton || webViewClient.state.latestRequestUri == null) {
      getView().clearData(notDiskCache)
    }
  }

  override fun showSpinner() = getView().clearData(notDiskCache)

  override fun hideSpinner() {
    updateState(value = state.copy(errorDialog = null))
    getView().onViewCreated()
  }

  /**
   * If a close is pending and the page is still not loaded, data is cleared and the entry stays.
   * If the page has loaded, the entry is dropped. If neither holds, nothing happens.
   */
  override fun reload() {
    when {
      sessionId in refreshPending && !getView().isPageLoaded() -> getView().clearData(notDiskCache)
      getView().isPageLoaded() -> refreshPending.remove(sessionId)
    }
  }

  override fun confirmSslError(shutdown: Boolean, proceedBlock: () -> Unit) {
    // The shutdown flag is not read here. Only the block is kept, to run when goBack is called.
    onProceed = proceedBlock
    updateState(value = state.copy(hardeningDialog = createAclErrorState()))
  }

  override fun getOrientation(): Int = orientationResolver.getOrientation(initialParams.uri.toString())

  override fun onJsonMessage(json: String) {
    // The reply arrives through onJsonResponse.
    messenger.fetchString(json, sessionId).done(::onJsonResponse)
  }

  override fun openFileChooser(context: Context, uri: Uri) {
    navigator.openUrlWithError(context, uri)
  }

  override fun openExternalUri(uri: Uri) = getView().loadUri(uri)

  private fun onRefreshRequest(message: CloseBrowserMessage) {
    // Every presenter receives the broadcast. The sender check keeps other sessions' messages out.
    if (message.sender != sessionId) return
    getView().clearData(notDiskCache)
  }

  private fun onSettingsChanged(message: HideSpinnerMessage) {
    if (message.sender != sessionId) return
    updateState(value = state.copy(isSpinnerShowing = false))
  }

  private fun onCloseRequest(message: CloseAllBrowsersMessage) {
    if (message.sender != sessionId) return
    // A close before the page loads is remembered for reload(). After load, the dashboard is
    // requested instead. Data is cleared in both cases.
    if (!getView().isPageLoaded()) {
      refreshPending.add(sessionId)
    } else {
      messenger.request(OpenDashboardMessage())
    }
    getView().clearData(notDiskCache)
  }

  private fun onJsonResponse(json: String) {
    // findView() may return null after detach, and the reply is then dropped.
    findView()?.postJsonMessage(json)
  }

  private fun onJsonEvent(json: Message2<*>) {
    // A new Gson is built from the builder on every event.
    val message = gsonBuilder.create().toJson(json)
    getView().sendJsonMessage(message)
  }

  private fun createAclErrorState(): Browser.ViewModel.HardeningDialog {
    val title = translationProvider.getTranslation("Hardening", "acl_error_title")
    val message = translationProvider.getTranslation("Hardening", "acl_error_message")
    val confirmText = translationProvider.getTranslation("Core", "button_ok")
    return Browser.ViewModel.HardeningDialog(
        title = title,
        message = message,
        okButtonText = confirmText,
    )
  }

  /**
   * A custom error message replaces the default text and also removes the close button, because
   * closeButtonText becomes null.
   */
  private fun createNetworkErrorState(): Browser.ViewModel.ErrorDialog = Browser.ViewModel.ErrorDialog(
      title = translationProvider.getTranslation("Core", "network_error_title"),
      message = initialParams.customErrorMessage ?: translationProvider.getTranslation("Core", "network_error_message"),
      reloadButtonText = translationProvider.getTranslation("Core", "button_reload"),
      closeButtonText = if (initialParams.customErrorMessage == null) {
        translationProvider.getTranslation("Core", "button_close")
      } else {
        null
      },
  )

  /**
   * If the view can go back, the value from getPageTitle() is compared with the current URL and
   * checked against the clear-history substrings. A match stops loading instead of navigating
   * back, and arms the double-back toast when that option is on. If the view cannot go back and
   * double-back is enabled, two presses within the window clear the data. For example, presses at
   * t=10000 and t=11500 clear, because 10000 + 2000 > 11500. A second press at 12500 shows the
   * toast again and restarts the window. With neither condition true, nothing happens.
   */
  private fun handleCustomBack(customBackNavigationConfiguration: BackNavigationSettings) {
    when {
      getView().canGoBack2() -> {
        getView().getPageTitle()?.also { url ->
          val containsRefreshPage = customBackNavigationConfiguration.clearHistoryUrls?.any { url.contains(it) } ?: false
          when {
            url == getView().getCurrentUrl() || containsRefreshPage -> {
              getView().stopLoading()
              if (customBackNavigationConfiguration.finishOnDoubleBackPressed) {
                dialogService.showToast(translationProvider.getTranslation("Core", "custom_back_navigation_message"), 1)
                lastBackPressTime = System.currentTimeMillis()
              }
            }
            else -> getView().onBackPressed2()
          }
        } ?: logger.logSevere("URL for the current page is null")
      }
      customBackNavigationConfiguration.finishOnDoubleBackPressed -> {
        if (lastBackPressTime + DOUBLE_BACK_WINDOW_MS > System.currentTimeMillis()) {
          getView().clearData(notDiskCache)
        } else {
          dialogService.showToast(translationProvider.getTranslation("Core", "custom_back_navigation_message"), 1)
          lastBackPressTime = System.currentTimeMillis()
        }
      }
    }
  }

  /**
   * Application values override configuration defaults. Black is the status bar fallback, white
   * the foreground fallback, and SHOWN the style fallback. Color.parseColor throws
   * IllegalArgumentException on a string it cannot parse.
   */
  private fun createBarStyle(): Browser.DesignParams {
    return Browser.DesignParams(
      statusBarColor = (app.backgroundColor ?: configuration.defaultBackgroundColor)?.let(Color::parseColor) ?: Color.BLACK,
      statusBarColorIsLight = run {
        val foregroundColor = app.foregroundColor ?: configuration.defaultForegroundColor
        val iconColor = foregroundColor?.let(Color::parseColor) ?: Color.WHITE
        // True when the foreground colour is dark. The default white has luminance 1.0, which
        // gives false.
        ColorUtils.calculateLuminance(iconColor) < 0.5
      },
      statusBarStyle = (app.statusBarStyle?.let(StatusBarStyle::getStatusBarStyle)
        ?: configuration.defaultStatusBarStyle?.let(StatusBarStyle::getStatusBarStyle)
        ?: StatusBarStyle.SHOWN),
    )
  }

  /**
   * Used as onProceed when shutdown is requested.
   */
  private object ExitAppAction : () -> Nothing {
    override fun invoke(): Nothing {
      System.exit(0)
      // Reached only if exit returns. The throw satisfies the Nothing return type, which the
      // compiler cannot infer from System.exit.
      throw RuntimeException(StringTable.a(2087))
    }
  }
}
