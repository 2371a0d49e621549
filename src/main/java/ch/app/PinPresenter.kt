/*
 * Drives a PIN entry dialog. attachView reads the minimum and maximum length from the "Pin"
 * configuration and builds the first PinViewModel from arguments supplied by the view. Every
 * button press edits digitBuffer, and updateView then pushes a masked copy of the state. On
 * submit, a non-null result from the validator becomes an error title, clears the digits and
 * vibrates. A null result resolves the promise with the PIN and dismisses the dialog. Cancel
 * rejects the promise, and so does detaching while the promise is still pending.
 */
package ch.app

import ch.clx.map.pin.PinEntryButton
import ch.clx.map.pin.PinError
import ch.clx.map.pin.PinStorageAction
import javax.inject.Inject

class PinPresenter @Inject constructor(
    val translationProvider: TranslationService,
    val configurationProvider: Storage,
    val designProvider: ThemeColors,
    private val vibratorService: LongArrayConsumer
) : WeakViewPresenter<PinEntryDialogContract.View2>(), PinEntryDialogContract.Presenter {

    /**
     * Holds the title and button text. It stays null when the view gives no arguments, and then
     * updateView shows nothing.
     */
    private var state: PinViewModel? = null

    private val digitBuffer = StringBuilder()
    private var maxPinLength = 0
    private var minPinLength = 0
    /**
     * Passed to vibratorService together with vibrationIndex whenever the validator rejects a PIN.
     */
    private val vibrationPattern by lazy { longArrayOf(100, 100, 100, 100) }
    private val vibrationIndex = -1

    override fun attachView(view: PinEntryDialogContract.View2) {
        super.attachView(view)

        val pinPolicy = configurationProvider.get("Pin", PinPolicy::class.java)
        minPinLength = pinPolicy.minPinLength
        maxPinLength = pinPolicy.maxPinLength

        // Digits and button flags start empty here, and updateView replaces them with values taken
        // from digitBuffer.
        arguments?.let { result ->
            state = PinViewModel(
                title = result.title,
                submittedDigits = "",
                submitButtonEnabled = false,
                eraseButtonEnabled = false,
                submitButtonText = getSubmitButtonText(result.pinStorageAction)
            )
        }

        updateView(state)

        view.setDesign(
            PinScreenDesignParameters(
                designProvider.secondaryColor,
                designProvider.accentColor,
                designProvider.textColor,
                designProvider.secondaryColor,
                designProvider.backgroundColor,
                designProvider.accentColor,
                designProvider.primaryColor,
                designProvider.primaryColor,
                designProvider.primaryColor,
                designProvider.backgroundColor,
                designProvider.textColor,
                designProvider.backgroundColor,
                designProvider.dividerBrush,
                designProvider.textBrush
            )
        )
    }

    override fun detachView() {
        // Clears the entered digits when the view goes away. A promise that is already settled is
        // left untouched, and only a pending one is rejected with CANCELED.
        digitBuffer.setLength(0)
        arguments?.promiseResponse?.let {
            if (it.isPending)
                it.reject(PinError.CANCELED)
        }
        super.detachView()
    }

    /**
     * Read from the view on every access rather than cached.
     */
    val arguments: PinArguments?
        get() = view.getResult()

    override fun bindButton(button: PinEntryButton) {
        when (button) {
            PinEntryButton.ERASE -> {
                eraseDigit()
            }
            PinEntryButton.SUBMIT -> {
                submitDigits()
            }
            PinEntryButton.CANCEL -> {
                cancelAction()
            }
            PinEntryButton.ZERO,
            PinEntryButton.ONE,
            PinEntryButton.TWO,
            PinEntryButton.THREE,
            PinEntryButton.FOUR,
            PinEntryButton.FIVE,
            PinEntryButton.SIX,
            PinEntryButton.SEVEN,
            PinEntryButton.EIGHT,
            PinEntryButton.NINE -> {
                // Digit buttons whose value is null are ignored.
                button.value?.let {
                    appendDigit(it.toInt())
                }
            }
        }
    }

    /**
     * Maps the action to a translation key in the "Pin" group, and both authenticate actions share
     * one key. The when has no else branch, so a new PinStorageAction needs a branch here.
     */
    private fun getSubmitButtonText(pinStorageAction: PinStorageAction): String {
        return when (pinStorageAction) {
            PinStorageAction.SET_PIN -> translationProvider.getTranslation(
                "Pin",
                "pin_setpin_ok_button"
            )
            PinStorageAction.CONFIRM_PIN -> translationProvider.getTranslation(
                "Pin",
                "pin_confirmpin_ok_button"
            )
            PinStorageAction.AUTHENTICATE_PIN,
            PinStorageAction.AUTHENTICATE_CHANGE_PIN -> translationProvider.getTranslation(
                "Pin",
                "pin_authenticatepin_ok_button"
            )
        }
    }

    /**
     * The !! throws if the view supplies no arguments, so cancel and a successful submit both
     * depend on arguments being present.
     */
    private val promise: DeferredPromise<String>
        get() = arguments!!.promiseResponse

    private fun cancelAction() {
        val pinStorageAction = arguments?.pinStorageAction

        // CONFIRM_PIN rejects with GOBACK and every other action rejects with CANCELED, which lets
        // the caller tell them apart.
        if (pinStorageAction == PinStorageAction.CONFIRM_PIN) {
            promise.reject(PinError.GOBACK)
        } else {
            promise.reject(PinError.CANCELED)
        }
        view.dismiss()
    }

    private fun appendDigit(value: Int) {
        // Presses past the maximum are dropped, but the view still refreshes. With a maximum of 6,
        // a seventh press leaves the length at 6.
        if (digitBuffer.length < maxPinLength)
            digitBuffer.append(value)

        updateView(state)
    }

    private fun eraseDigit() {
        if (digitBuffer.isNotEmpty()) {
            digitBuffer.setLength(digitBuffer.length - 1)
        }

        updateView(state)
    }

    private fun submitDigits() {
        // If the validator returns an error text, that text replaces the title and the user starts
        // over. Only a null result falls through to resolving the promise.
        arguments?.validator?.invoke(digitBuffer.toString())?.let {
            state = state?.copy(title = it)
            digitBuffer.setLength(0)
            updateView(state)
            vibratorService.accept(vibrationPattern, vibrationIndex)
        } ?: run {
            promise.resolve(digitBuffer.toString())
            view.dismiss()
        }
    }

    private fun updateView(viewModel: PinViewModel?) {
        viewModel
            ?.copy(
                submittedDigits = String(CharArray(digitBuffer.length)).replace('\u0000', '0'),
                submitButtonEnabled = digitBuffer.length >= minPinLength,
                eraseButtonEnabled = digitBuffer.isNotEmpty()
            )?.let {
                view.setViewModel(
                    it
                )
            }
    }

    /**
     * Inputs the view supplies to the presenter: the validator, the promise to settle, the action
     * that picks the button text, and the starting title.
     */
    class PinArguments(
        val validator: Invoker<String, String>,
        val promiseResponse: DeferredPromise<String>,
        val pinStorageAction: PinStorageAction,
        val title: String
    )
}
