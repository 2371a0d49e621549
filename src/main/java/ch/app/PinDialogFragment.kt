/*
 * Shows a non-cancelable PIN keypad dialog and forwards every key press to an injected presenter.
 * The presenter updates the display through setViewModel and setDesign. The static show method
 * builds the dialog with a PinArguments holding the validator, a promise and the storage action,
 * and returns that promise to the caller. onCreateView inflates the layout, wires all click
 * listeners and only then attaches the presenter. onDismiss restores the activity's orientation
 * and detaches the presenter. All view updates go through the stored binding and are skipped while
 * it is null.
 */
package ch.app

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import ch.clx.map.pin.PinEntryButton
import ch.clx.map.pin.PinStorageAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinDialogFragment : BaseDialogFragment(), PinEntryDialogContract.View2 {

    companion object {

        const val PIN_DIALOG_TAG = "pinDialogTag"

        /**
         * Returns the promise immediately. Nothing in this method completes it: the promise
         * travels inside the PinArguments and can be reached later through getResult.
         */
        fun show(
            activity: FragmentActivity,
            initialTitle: String,
            validator: Invoker<String, String>,
            pinStorageAction: PinStorageAction
        ): ChainablePromise<String> {
            val deferred = DeferredPromise<String>()
            val input = PinPresenter.PinArguments(validator, deferred, pinStorageAction, initialTitle)
            val dialog = PinDialogFragment()

            // With isCancelable false, back presses and outside touches do not dismiss the dialog.
            dialog.isCancelable = false
            // Remembers the activity's requested orientation so onDismiss can put it back.
            dialog.savedOrientation = activity.requestedOrientation
            dialog.callback = input
            dialog.show(
                activity.supportFragmentManager,
                PIN_DIALOG_TAG
            )
            return deferred
        }
    }

    /**
     * Hilt injects this when the fragment attaches, before onCreateView uses it. Every click is
     * forwarded to it through bindButton.
     */
    @Inject
    lateinit var presenter: PinEntryDialogContract.Presenter

    /**
     * Set in onCreateView and not cleared anywhere in this class. setDesign and setViewModel do
     * nothing while it is null.
     */
    var binding: PinScreenBinding? = null
    /**
     * Holds one slot per digit button, filled by bindDigitButtons. A slot stays null when no view
     * was found for that index.
     */
    private val digitButtons: Array<Button?> = arrayOfNulls(10)
    /**
     * State sets for ColorStateList. Row one matches an enabled view and row two a disabled one,
     * so a color pair (enabledColor, disabledColor) shows enabledColor while isEnabled is true and
     * disabledColor otherwise.
     */
    private val buttonColors = arrayOf(
        intArrayOf(android.R.attr.state_enabled), // enabled
        intArrayOf(-android.R.attr.state_enabled),  // disabled
    )
    /**
     * Orientation captured in show. When it is null, onDismiss leaves the activity's orientation
     * alone.
     */
    private var savedOrientation: Int? = null
    var callback: PinPresenter.PinArguments? = null

    init {
        // Uses no frame around the content and the platform light theme.
        this.setStyle(STYLE_NO_FRAME, android.R.style.Theme_Light)
    }

    private fun onDigitClick(button: PinEntryButton, view: View) {
        presenter.bindButton(button)
    }

    private fun onCancelClick(view: View) {
        presenter.bindButton(PinEntryButton.CANCEL)
    }

    private fun onEraseClick(view: View) {
        presenter.bindButton(PinEntryButton.ERASE)
    }

    private fun onSubmitClick(view: View) {
        presenter.bindButton(PinEntryButton.SUBMIT)
    }

    @SuppressLint("DiscouragedApi")
    private fun bindDigitButtons(binding: PinScreenBinding) {

        // Entry i of notNullValueEnums is tied to the view whose id name is pin_entry_digit_i.
        // That view is looked up by name at runtime, once per entry.
        PinEntryButton.notNullValueEnums.forEachIndexed { index, button ->
            digitButtons[index] = binding.root.findViewById(
                binding.root.context.resources.getIdentifier(
                    "pin_entry_digit_$index",
                    "id",
                    binding.root.context.packageName,
                )
            )
            // The ?. call skips a slot whose view was not found, leaving that digit without a
            // listener.
            digitButtons[index]?.setOnClickListener { view -> onDigitClick(button, view) }
        }
    }

    private fun bindCancelButton(binding: PinScreenBinding) {

        // The logo image, not a separate button, sends CANCEL to the presenter.
        binding.logoImage.setOnClickListener { view -> onCancelClick(view) }
    }

    private fun applyEraseButtonBackground(
        binding: PinScreenBinding,
        designParameters: PinScreenDesignParameters
    ) {
        binding.pinButtonErase.setBackgroundColor(designParameters.eraseButtonBackgroundColor)
    }

    private fun bindEraseButton(binding: PinScreenBinding) {

        binding.pinButtonErase.setOnClickListener { view -> onEraseClick(view) }
    }

    /**
     * Gives the erase button its enabled and disabled text colors from the design parameters.
     */
    private fun applyDigitTextColors(
        binding: PinScreenBinding,
        designParameters: PinScreenDesignParameters
    ) {
        val textColors = intArrayOf(
            designParameters.eraseButtonEnabledTextColor,
            designParameters.eraseButtonDisabledTextColor
        )
        binding.pinButtonErase.setTextColor(ColorStateList(buttonColors, textColors))
    }

    private fun applyButtonTints(
        binding: PinScreenBinding,
        designParameters: PinScreenDesignParameters
    ) {
        val backgroundColors = intArrayOf(
            designParameters.submitButtonEnabledBackgroundColor,
            designParameters.submitButtonDisabledBackgroundColor
        )
        // The submit background is tinted by state, so disabling the button switches it to the
        // disabled color without another call.
        binding.submitButton.backgroundTintList = ColorStateList(buttonColors, backgroundColors)

    }

    private fun bindSubmitButton(binding: PinScreenBinding) {

        binding.submitButton.setOnClickListener { view -> onSubmitClick(view) }
    }

    private fun applySubmitTextColors(
        binding: PinScreenBinding,
        designParameters: PinScreenDesignParameters
    ) {
        val textColors = intArrayOf(
            designParameters.submitButtonEnabledTextColor,
            designParameters.submitButtonDisabledTextColor
        )
        binding.submitButton.setTextColor(ColorStateList(buttonColors, textColors))
    }

    /**
     * Exposes the arguments passed in show, including the promise returned to the caller.
     */
    override fun getResult(): PinPresenter.PinArguments? = callback

    override fun setDesign(designParameters: PinScreenDesignParameters) {
        // Reads binding once into a local, so the null check and every use below see the same
        // value.
        val h = binding

        if (h != null) {
            applyButtonTints(h, designParameters)

            applySubmitTextColors(h, designParameters)

            applyDigitTextColors(h, designParameters)


            applyEraseButtonBackground(h, designParameters)


            h.root.setBackgroundColor(designParameters.backgroundColor)

            h.titleText.setTextColor(designParameters.titleTextColor)

            h.pinView.dotColor = designParameters.dotColor

            // The erase button shares the keyboard font with the digits. Its text colors come from
            // applyDigitTextColors above.
            designParameters.keyboardFont.applyTo(h.pinButtonErase)
            // Digit buttons get one flat text color and background, unlike submit and erase, which
            // use per-state colors. Null slots are skipped.
            digitButtons.forEach { button ->
                if (button != null) {
                    designParameters.keyboardFont.applyTo(button)
                    button.setTextColor(designParameters.keyboardTextColor)
                    button.setBackgroundColor(designParameters.digitButtonsBackgroundColor)
                }
            }

            designParameters.titleFont.applyTo(h.titleText)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val h = PinScreenBinding.inflate(layoutInflater)

        bindCancelButton(h)

        bindSubmitButton(h)

        bindEraseButton(h)


        bindDigitButtons(h)

        binding = h

        // binding is assigned before attachView, so any setDesign or setViewModel call the
        // presenter makes while attaching reaches the views instead of being skipped.
        presenter.attachView(this)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restores the orientation saved in show. Nothing happens when the fragment has no
        // activity or no orientation was saved.
        this.activity?.apply { savedOrientation?.let { requestedOrientation = it } }
        // Detaching here pairs with the attachView call in onCreateView.
        presenter.detachView()
        super.onDismiss(dialog)
    }

    override fun setViewModel(viewModel: PinViewModel) {
        val h = binding
        if (h != null) {
            h.titleText.text = viewModel.title
            h.submitButton.text = viewModel.submitButtonText
            h.submitButton.isEnabled = viewModel.submitButtonEnabled
            h.pinButtonErase.isEnabled = viewModel.eraseButtonEnabled
            // The pin view receives the digits entered so far, as given by the view model.
            h.pinView.pin = viewModel.submittedDigits
        }
    }
}
