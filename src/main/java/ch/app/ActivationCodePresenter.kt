/*
 * Drives an activation-code entry screen and hands the entered code back through a promise taken
 * from the view's initial params. attachView reads the minimum code length from stored
 * configuration, renders once and then applies theme colours and brushes. Each text change stores
 * the raw input and re-renders, which recomputes the status text and whether submit is enabled.
 * Submit resolves the promise with a normalised code, and cancel rejects it with CANCELED; both
 * then dismiss the view.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticatorError
import ch.clx.map.activation_code_authenticator.ActivationCodeButton
import ch.clx.map.activation_code_authenticator.ActivationCodeStatus
import ch.clx.map.app.BuildType

import java.util.Locale

import javax.inject.Inject

class ActivationCodePresenter @Inject constructor(private val translationProvider: TranslationService,
                              private val configurationProvider: Storage,
                              private val designProvider: ThemeColors,
                              private val buildTypeProvider: BuildTypeProvider) :
    WeakViewPresenter<ActivationCodeContract.View>(), ActivationCodeContract.Presenter {

    /**
     * Read from the view on every access, so it reflects whatever the attached view currently
     * returns.
     */
    private val viewState: ActivationCodeContract.InitialParams?
        get() = view.getInitialParams()

    /**
     * The !! means submit and cancel require the view to supply initial params, otherwise they
     * throw.
     */
    private val resultDeferred: DeferredPromise<String>
        get() {
            return viewState!!.promiseResponse
        }

    /**
     * Stays null until the first onCodeChanged, which keeps submit disabled and makes submit() do
     * nothing.
     */
    private var rawCode: String? = null


    private var minCodeLength: Int = 0

    override fun attachView(view: ActivationCodeContract.View) {
        super.attachView(view)

        val activationCodeAuthenticatorConfig =
            configurationProvider.get("ActivationCodeAuthenticator", ActivationCodeLengthConfig::class.java)
        // Assigned before updateView so the first render compares against the configured minimum
        // rather than 0.
        minCodeLength =
            activationCodeAuthenticatorConfig.minActivationCodeLength
        updateView()


        view.applyDesign(
            ActivationCodeScreenDesignParameters(
                designProvider.primaryColor,
                designProvider.backgroundColor,
                designProvider.backgroundColor,
                designProvider.secondaryColor,
                designProvider.accentColor,
                designProvider.textColor,
                designProvider.secondaryColor,
                designProvider.textBrush,
                designProvider.dividerBrush,
                designProvider.secondaryBrush
            )
        )
    }

    private fun updateView() {
        val status =
            getStatusMessage(viewState?.codeStatus)
        val buttonText   =
            translationProvider.getTranslation("ActivationCodeActivator", "button_ok")
        // Measured on the untrimmed input: with minCodeLength 6, "abc12" (5 chars) disables submit
        // and "abc123" enables it.
        val submitEnabled = if (rawCode != null) rawCode!!.length >= minCodeLength else false
        val isDebugMode = buildTypeProvider.buildType == BuildType.DEBUG


        val viewModel =
            ActivationCodeViewModel(status,"",buttonText, submitEnabled, isDebugMode)

        view.bindViewModel(viewModel)
    }

    override fun bindButton(button: ActivationCodeButton) {
        when (button) {
            ActivationCodeButton.SUBMIT -> submit()
            ActivationCodeButton.CANCEL -> cancel()
            else -> {}
        }
    }

    override fun onCodeChanged(value: String) {
        rawCode = value.toString()
        updateView()
    }

    private fun submit() {
        rawCode?.let {
            // Strips spaces and control characters from both ends
            resultDeferred.resolve(rawCode!!.trim { it <= ' ' }.uppercase(Locale.ROOT))
            view.dismiss()
        }

    }

    private fun cancel() {
        // Rejecting settles the promise, so whoever awaits the code learns the dialog was closed
        // without one.
        resultDeferred.reject(ActivationCodeAuthenticatorError.CANCELED)
        view.dismiss()
    }

    /**
     * Any other status, including null when no params or status exist, shows the dialog title
     * instead of an error.
     */
    private fun getStatusMessage(status: ActivationCodeStatus?): String {
        return when (status) {
            ActivationCodeStatus.INVALID ->
                translationProvider.getTranslation("ActivationCodeActivator", "invalidCodeError")

            ActivationCodeStatus.EXPIRED ->
                translationProvider.getTranslation("ActivationCodeActivator", "expiredCodeError")

            else ->
                translationProvider.getTranslation("ActivationCodeActivator", "dialogTitle")
        }
    }

}
