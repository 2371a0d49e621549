package ch.clx.map.dialogs.basedialog

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Xml
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import ch.app.ActivityDialogContract
import ch.app.BaseActivity
import ch.app.CaptionedDialogAction
import ch.app.DeviceProperties
import ch.app.DialogModel
import ch.app.TextTheme
import ch.app.containsHtmlTag

import selrinix.map.core.R
import selrinix.map.core.databinding.ActivityDialogLayoutBinding

import java.util.EnumMap

import javax.inject.Inject

/**
 * Base dialog view displayed in an activity.
 */
abstract class AbstractDialogActivity<T : DialogModel> : BaseActivity(),
    ActivityDialogContract.DialogView<T> {

    companion object {
        internal const val HTML_CONTENT_OPEN = "<div id=\"content\">"
        internal const val HTML_CONTENT_ANDROID = "<div id=\"content\" data-platform=\"android\">"
        const val EXTRA_DATA = "data"
    }

    @Inject
    lateinit var deviceProperties: DeviceProperties

    private var binding: ActivityDialogLayoutBinding? = null

    private val buttons = EnumMap<ActivityDialogAction, Button>(ActivityDialogAction::class.java)

    /**
     * Case-sensitive and replaces every occurrence; the attribute lets content tell it is shown on
     * Android.
     */
    private fun replaceContentTag(html: String): String = html.replace(HTML_CONTENT_OPEN, HTML_CONTENT_ANDROID,false)

    abstract var presenter: ActivityDialogContract.DialogPresenter<T>

    private fun updateOrientation() {
        // Phones are always locked to portrait (1). Tablets are locked to the orientation they are
        // currently in: landscape is 0 and portrait is 1. Any other orientation gives -1, which
        // leaves it unspecified.
        val newOrientation = when {
            !deviceProperties.isTablet() ->
                1
            else ->
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> 0
                    Configuration.ORIENTATION_PORTRAIT -> 1
                    else -> -1
                }
        }
        requestedOrientation = newOrientation
    }

    /**
     * Configures the buttons layout based on the number of visible buttons.
     * - If more than two buttons are visible, wraps every button to its content
     *   and stacks them vertically.
     * - If two or fewer buttons are visible, resets the start margin of the first
     *   button and gives the second one a start margin.
     *
     * @param binding The binding containing the dialog buttons container.
     */
    private fun layoutButtons(binding: ActivityDialogLayoutBinding) {
        val container = binding.dialogButtonsContainer
        val visibleButtons = container.children
            .filterIsInstance<Button>()
            .filter { it.isVisible }
            .toList()
        // Needs at least one visible button: with none, the null cast throws, as does first()
        // below.
        val defaultButtonParams =
            LinearLayout.LayoutParams(visibleButtons.lastOrNull()?.layoutParams as LinearLayout.LayoutParams)
        if (visibleButtons.size > 2) {
            // wrapButtonWidths mutates defaultButtonParams, so all the stacked buttons share that
            // one instance.
            visibleButtons.wrapButtonWidths(defaultButtonParams)
            binding.dialogButtonsContainer.orientation = LinearLayout.VERTICAL
        } else {
            // The first button gets the copied params with start margin 0. The second gets fresh
            // params with a margin_4 start margin.
            visibleButtons.first().resetMarginStart(defaultButtonParams)
            visibleButtons.adjustSecondButton(defaultButtonParams)
        }
    }

    private fun bindDialog(binding: ActivityDialogLayoutBinding, viewModel: T) {
        binding.dialogTitle.text = viewModel.title
        // Script is turned off before any model text is loaded into the WebView.
        binding.dialogWebView.settings.javaScriptEnabled = false
        // Exactly one of the WebView and the scroll view is left visible, so output from an
        // earlier model does not remain.
        if (viewModel.text.containsHtmlTag()) {
            binding.scrollView.isVisible = false
            binding.dialogWebView.isVisible = true
            // Null base and history URLs; the data is declared as UTF-8 HTML.
            binding.dialogWebView.loadDataWithBaseURL(
                null,
                wrapHtml(viewModel.text),
                "text/html", Xml.Encoding.UTF_8.name, null)
        }
        else {
            binding.dialogWebView.isVisible = false
            binding.scrollView.isVisible = true
            binding.dialogText.text = viewModel.text
        }

        bindButtons(binding, viewModel)
    }

    /**
     * Wrap text into HTML format
     */
    private fun wrapHtml(html: String): String {
        return replaceContentTag("<html>$html</html>")
    }

    /**
     * Reset the margin start of the positive button to 0
     *
     * @param buttonParams the button params to apply to this button
     */
    private fun Button.resetMarginStart(buttonParams: LinearLayout.LayoutParams) {
        buttonParams.marginStart = 0
        layoutParams = buttonParams
    }

    private fun bindButtons(binding: ActivityDialogLayoutBinding, viewModel: T) {
        // The map holds only POSITIVE, OPEN, NEGATIVE and NEUTRAL, which are registered in
        // onCreate. DISMISS_ALL and NEXT get their own binders below.
        buttons.forEach { (result, button) ->
            bindButton(button, result, viewModel)
        }
        buttons.values.forEach {
            // The listener reads the choice from the button tag at click time, so a button without
            // a choice does nothing.
            it.setOnClickListener { view ->
                dispatchResult(view, viewModel.id)
            }
        }
        // If the dismiss all and next buttons are not visible we want
        // to make sure not to create a free space in the dialog.
        binding.bindDismissButton(viewModel)
        binding.bindNextButton(viewModel)
        // Must run after the dismiss and next buttons get their visibility, because it counts the
        // visible buttons.
        layoutButtons(binding)
    }

    private fun bindButton(button: Button, result: ActivityDialogAction, viewModel: T) {
        val choice = viewModel.findChoice(result)
        // dispatchResult reads this tag, and a null tag means no action.
        button.tag = choice
        if (choice != null)
            button.text = choice.caption
        // GONE rather than INVISIBLE, so a missing choice takes no space and is not counted by
        // layoutButtons.
        button.visibility = if (choice != null) View.VISIBLE else View.GONE
    }

    /**
     * View model getter extracting it from the received intent
     */
    @Suppress("UNCHECKED_CAST")
    open fun extractViewModel(intent: Intent): T? = when (val data = intent.getSerializableExtra(
        EXTRA_DATA
    )) {
        is DialogModel -> data as T
        else -> null
    }

    /**
     * Label to be displayed by the Dismiss all button
     * The label comes from the dismiss all action payload
     */
    open fun dismissLabel(model: T): String = model.findChoice(ActivityDialogAction.DISMISS_ALL)!!.caption

    private fun dispatchResult(v: View, requestId: String) {
        val choice = v.tag as CaptionedDialogAction?
            ?: return
        presenter.reportResult(choice.result, requestId)
    }

    private fun dispatchDismiss(requestId: String) {
        presenter.reportResult(ActivityDialogAction.DISMISS_ALL, requestId)
    }

    override fun dismiss() {
        finish()
    }

    private fun dispatchNext(requestId: String) {
        presenter.reportResult(ActivityDialogAction.NEXT, requestId)
    }

    override fun updateViewModel(viewModel: T?) {
        // Without a model there is nothing to show, so the presenter is asked to dismiss.
        if (viewModel == null) {
            logger.logSevere("Notification payload can't be null")
            // quit view
            presenter.dismiss()
            return
        }
        // Does nothing until onCreate has set the binding.
        binding?.let { bindDialog(it, viewModel) }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val localBinding = ActivityDialogLayoutBinding.inflate(layoutInflater)
        // Buttons must be registered before setViewModel at the end of onCreate, since bindButtons
        // only iterates this map.
        buttons[ActivityDialogAction.POSITIVE] = localBinding.dialogBtnPositive
        buttons[ActivityDialogAction.OPEN] = localBinding.dialogBtnOpen
        buttons[ActivityDialogAction.NEGATIVE] = localBinding.dialogBtnNegative
        buttons[ActivityDialogAction.NEUTRAL] = localBinding.dialogBtnNeutral
        binding = localBinding
        setContentView(localBinding.root)
        // Touches outside do not finish the activity; the user has to choose a button.
        setFinishOnTouchOutside(false)
        findViewById<View>(R.id.title)!!.isVisible = false
        updateOrientation()
        // The view is attached before setViewModel, which may call presenter.dismiss() on a null
        // model.
        presenter.attachView(this)
        updateViewModel(extractViewModel(intent))
    }

    override fun onDestroy() {
        // Detached before super, so the presenter stops addressing this view before teardown.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Rebinds this instance with the new extra; the activity's own intent property is not
        // replaced.
        updateViewModel(extractViewModel(intent))
    }

    /**
     * Styles a button for use as a secondary action within a dialog.
     *
     * The button is given:
     * - Text color derived from [TextTheme.accentColor].
     * - A drawable background (`secondary_button_background`) with the same accent color tint.
     *
     * @param button The button to style. Intended for actions that are less prominent
     * than the primary call-to-action.
     * @param designParameters The theme parameters used to tint resources.
     * @see stylePrimaryButton for styling high-priority actions
     * @see TextTheme for color definitions
     */
    private fun styleSecondaryButton(
        button: Button,
        designParameters: TextTheme
    ) {
        button.setTextColor(designParameters.accentColor)
        applyBackground(designParameters, button, R.drawable.secondary_button_background)
    }

    /**
     * Applies a drawable background to a button with the given tint color.
     *
     * The drawable is mutated to ensure that tinting does not affect other views
     * sharing the same resource.
     *
     * @param designParameters The theme parameters containing colors.
     * @param button The button to which the background should be applied.
     * @param drawableId The resource ID of the background drawable.
     */
    private fun applyBackground(designParameters: TextTheme, button: Button, @DrawableRes drawableId: Int) {
        // If the drawable can't be resolved, the button keeps its current background.
        val backgroundDrawable = ResourcesCompat.getDrawable(resources, drawableId, null)
            ?: return
        val drawable = backgroundDrawable
            .mutate()
        DrawableCompat.setTint(drawable, designParameters.accentColor)
        button.background = drawable
    }

    /**
     * Styles a button as the primary action within a dialog.
     *
     * The button is given:
     * - Text color derived from [TextTheme.shadowColor].
     * - A drawable background (`primary_button_background`) tinted with the accent color.
     *
     * @param button The button to style as the primary call-to-action.
     * @param designParameters The theme parameters used to tint resources.
     * @see styleSecondaryButton for styling lower-priority actions
     * @see TextTheme for color definitions
     */
    private fun stylePrimaryButton(
        button: Button,
        designParameters: TextTheme
    ) {
        button.setTextColor(designParameters.shadowColor)
        applyBackground(designParameters, button, R.drawable.primary_button_background)
    }

    private fun List<Button>.adjustSecondButton(buttonParams: LinearLayout.LayoutParams) =
        getOrNull(1)?.let {
            val newLayoutParams = LinearLayout.LayoutParams(
                buttonParams.width,
                buttonParams.height,
                buttonParams.weight
            ).apply {
                topMargin = buttonParams.topMargin
                bottomMargin = buttonParams.bottomMargin
                gravity = buttonParams.gravity
                marginStart = resources.getDimensionPixelOffset(R.dimen.margin_4)
            }
            it.layoutParams = newLayoutParams
        }

    /**
     * Wraps each button's width to its content and updates layout params.
     *
     * @param buttonParams Layout params to apply to each button.
     * @receiver List of buttons to be resized.
     */
    private fun List<Button>.wrapButtonWidths(buttonParams: LinearLayout.LayoutParams) {
        // apply mutates the passed params instead of copying them.
        val newLayoutParams = buttonParams.apply {
            width = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        forEach { it.layoutParams = newLayoutParams }
    }

    /**
     * Indicate whether the dismiss all button must be displayed or not.
     */
    private fun ActivityDialogLayoutBinding.bindDismissButton(viewModel: T) {
        val choice = viewModel.findChoice(ActivityDialogAction.DISMISS_ALL)
        val canDismiss = choice != null
        // dismissLabel's !! holds because it is only called here, after a DISMISS_ALL choice was
        // found.
        if (canDismiss) {
            dialogBtnDismiss.text = dismissLabel(viewModel)
            dialogBtnDismiss.setOnClickListener {
                dispatchDismiss(viewModel.id)
            }
        }
        dialogBtnDismiss.isVisible = canDismiss
    }

    /**
     * Indicate whether the next button must be displayed or not.
     */
    private fun ActivityDialogLayoutBinding.bindNextButton(viewModel: T) {
        val choice = viewModel.findChoice(ActivityDialogAction.NEXT)
        if (choice != null) {
            dialogBtnNext.text = choice.caption
            dialogBtnNext.setOnClickListener {
                dispatchNext(viewModel.id)
            }
        }
        dialogBtnNext.isVisible = (choice != null)
    }

    /**
     * Tag used to indicate a button has its accent color as text color and secondary background.
     * If no tag or another tag is applied, the button will have the shadow color as text color with the primary background.
     */
    override fun applyDesignParameters(designParameters: TextTheme) {
        // Each block does nothing while the binding is null.
        binding?.dialogTitle?.run {
            setTextColor(designParameters.titleColor)
            designParameters.titleStyle.applyTo(this)
        }
        binding?.dialogText?.run {
            setTextColor(designParameters.borderColor)
            designParameters.bodyStyle.applyTo(this)
        }
        binding?.root?.setBackgroundColor(designParameters.backgroundColor)
        binding?.dialogButtonsContainer?.run {
            for (i in 0 until childCount) {
                // Children that are not buttons are skipped.
                val button = getChildAt(i) as? Button ?: continue
                designParameters.captionStyle.applyTo(button)
                // Only a tag equal to the secondary_action_button string gives secondary styling;
                // any other tag, including a choice set by bindButton, gives primary styling.
                if (button.tag == getString(R.string.secondary_action_button))
                    styleSecondaryButton(button, designParameters)
                else
                    stylePrimaryButton(button, designParameters)

            }
        }
    }
}
