/*
 * Shows a frameless dialog that collects an activation code and hands the user's actions to an
 * injected presenter. showDialog builds the fragment, stores the caller's requested orientation
 * and an InitialParams holding the code status and a DeferredPromise, shows it and returns that
 * promise; the presenter can read the params through getInitialParams. onCreateView inflates the
 * layout, wires both buttons to presenter.bindButton and attaches the view. After that the
 * presenter drives bindViewModel and applyDesign, and every text edit goes to
 * presenter.onCodeChanged. onDismiss restores the stored orientation and detaches the presenter.
 */
package ch.app

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import ch.clx.map.activation_code_authenticator.ActivationCodeButton
import ch.clx.map.activation_code_authenticator.ActivationCodeStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivationCodeDialog : HiltFragmentBase(), ActivationCodeContract.View {

    /**
     * setStyle only affects the dialog if it is called before the dialog is created, so it runs at
     * construction: no frame, light theme.
     */
    init {
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Light)
    }

    @Inject
    lateinit var presenter: ActivationCodeContract.Presenter

    /**
     * Captured in showDialog and written back to the activity in onDismiss; stays null for an
     * instance not created through showDialog, and then nothing is restored.
     */
    private var originalOrientation: Int? = null
    private var codeInput: EditText? = null
    private var binding: ActivationCodeDialogBinding? = null
    /**
     * Set only by showDialog and not kept in saved state, so a fragment rebuilt by the framework
     * returns null from getInitialParams.
     */
    private var listener: ActivationCodeContract.InitialParams? = null
    /**
     * Cleared after the first focus request, so later setupCodeInput calls never move focus again.
     */
    private var shouldFocus = true
    /**
     * State order pairs with the colour arrays in applyDesign: index 0 matches enabled views,
     * index 1 matches views that are not enabled (the negated attribute).
     */
    private val buttonColorStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )

    override fun getInitialParams(): ActivationCodeContract.InitialParams? {
        return listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Remove the dialog's default title
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = ActivationCodeDialogBinding.inflate(getLayoutInflater()).apply {
            cancelButton.setOnClickListener { onCancelClicked(it) }
            activationCodeFragmentOkButton.setOnClickListener { onSubmitClicked(it) }
        }
        // Attached only after binding is set, because bindViewModel and applyDesign work through
        // binding?.apply and would do nothing while it is null.
        presenter.attachView(this)
        return binding?.root
    }

    override fun bindViewModel(viewModel: ActivationCodeViewModel) {
        binding?.apply {
            activationCodeTitle.text = viewModel.title
            activationCodeFragmentOkButton.text = viewModel.submitButtonText
            activationCodeFragmentOkButton.isEnabled = viewModel.isSubmitButtonEnabled
            setupCodeInput(this, viewModel.isCopyPasteAllowed)
        }
    }

    private fun setupCodeInput(binding: ActivationCodeDialogBinding, isCopyPasteAllowed: Boolean) {
        // A ViewStub loses its parent once inflated, so this runs once. The copy-paste flag from
        // the first view model fixes the input layout, and later calls return here.
        if (binding.codeInputStub.parent == null) return

        binding.codeInputStub.layoutResource = if (isCopyPasteAllowed) {
            R.layout.activation_code_input
        } else {
            R.layout.activation_code_input_no_copy_paste
        }
        codeInput = binding.codeInputStub.inflate() as EditText
        codeInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.onCodeChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Any editor action, such as the keyboard's done key, presses the OK button, which reaches
        // the presenter as a SUBMIT press.
        codeInput?.setOnEditorActionListener { _, _, _ ->
            binding.activationCodeFragmentOkButton.performClick()
            true
        }
        if (shouldFocus) {
            codeInput?.requestFocus()
            shouldFocus = false
        }
    }

    override fun applyDesign(designParameters: ActivationCodeScreenDesignParameters) {
        binding?.apply {
            root.setBackgroundColor(designParameters.backgroundColor)
            activationCodeTitle.setTextColor(designParameters.titleTextColor)
            designParameters.titleFont.applyTo(activationCodeTitle)
            // codeInput is set by setupCodeInput, so these input styles take effect only after the
            // first bindViewModel.
            codeInput?.setTextColor(designParameters.pinColor)
            codeInput?.let {
                designParameters.pinFont.applyTo(it)
            }
            val drawable = codeInput?.background as GradientDrawable
            context?.let {
                // Redraws the input border as a 1 dp stroke in the hint text colour, with dp
                // converted to pixels for the current screen density.
                drawable.setStroke(
                    DensityUtils.dpToPx(1, it),
                    it.getColor(R.color.ds_hint_text_color)
                )
            }
            // The enabled and disabled colours follow the order of buttonColorStates, so toggling
            // isEnabled in bindViewModel switches both background and text colour.
            activationCodeFragmentOkButton.backgroundTintList =
                ColorStateList(
                    buttonColorStates,
                    intArrayOf(
                        designParameters.okButtonEnabledBackgroundColor,
                        designParameters.okButtonDisabledBackgroundColor
                    )
                )
            activationCodeFragmentOkButton.setTextColor(
                ColorStateList(
                    buttonColorStates,
                    intArrayOf(
                        designParameters.okButtonEnabledTextColor,
                        designParameters.okButtonDisabledTextColor
                    )
                )
            )
            designParameters.buttonFont.applyTo(activationCodeFragmentOkButton)
        }
    }

    /**
     * Restores the orientation saved at show time, then detaches the presenter before the base
     * dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        activity?.let { activity ->
            originalOrientation?.let {
                activity.requestedOrientation = it
            }
        }
        presenter.detachView()
        super.onDismiss(dialog)
    }

    private fun onSubmitClicked(view: View) {
        presenter.bindButton(ActivationCodeButton.SUBMIT)
    }

    private fun onCancelClicked(view: View) {
        presenter.bindButton(ActivationCodeButton.CANCEL)
    }

    companion object {
        private val TAG = ActivationCodeDialog::class.java.simpleName

        fun showDialog(
            activity: FragmentActivity,
            codeStatus: ActivationCodeStatus?
        ): ChainablePromise<String> {
            val deferredPromise = DeferredPromise<String>()
            val params = ActivationCodeContract.InitialParams(codeStatus, deferredPromise)
            val dialog = ActivationCodeDialog()
            // Back presses and outside touches do not close the dialog.
            dialog.isCancelable = false
            dialog.originalOrientation = activity.requestedOrientation
            dialog.listener = params
            dialog.show(activity.supportFragmentManager, TAG)
            // The caller gets the same promise that sits in params, so whoever settles it through
            // getInitialParams settles the caller's chain.
            return deferredPromise
        }
    }
}
