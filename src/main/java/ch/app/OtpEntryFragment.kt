/*
 * Shows a full-screen dialog that fetches a one-time password, displays it with a countdown and
 * fetches again when the countdown ends. The companion's show wires in translations, client and
 * design, then returns the fragment's promise. onResume starts a fetch; a failure rejects the
 * promise and dismisses the dialog, and a success shows the code. The promise resolves on the
 * first successful fetch or on OK, whichever comes first. onPause cancels the timer, so the next
 * resume fetches anew.
 */
package ch.app

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import androidx.fragment.app.FragmentActivity
import com.fensatia.sdk.Otp
import org.jdeferred.Promise
import app.strings.L
import java.util.Locale

internal class OtpEntryFragment : SecureDialogFragment() {

    /**
     * Returned by show; the isPending checks on resolve keep a later success or OK click from
     * resolving it twice.
     */
    private val resultDeferred = DeferredPromise<EmptyResult>()

    /**
     * Set by show before the dialog is shown; every use goes through ?., so a null value skips
     * that step.
     */
    private var translationProvider: TranslationService? = null
    private var secureChannel: AuthClient? = null
    private var designProvider: ThemeColors? = null
    /**
     * Looked up once in show and formatted into the footer on each tick.
     */
    private var remainingLabel: String? = null

    private var binding: LoadingScreenBinding? = null
    private var countDownTimer: CountDownTimer? = null
    private var requestedOrientation = 0


    init {
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Light)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // requestFeature has to run before the dialog's content is set, which this method
        // precedes.
        dialog?.window?.let { window ->
            with(window) {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        val p = LoadingScreenBinding.inflate(layoutInflater)
        // Without a design provider the layout keeps its inflated colors, and the title and button
        // get no text.
        designProvider?.let { design ->
            p.contentLayout.setBackgroundColor(design.primaryColor)
            applyTitleDesign(p, design)
            applyOtpCodeDesign(p, design)
            applyCountdownDesign(p, design)
            applyButtonDesign(p, design)
        }

        // Kept so showOtp and the timer can update the views after creation.
        binding = p
        return p.root
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps onFinish from fetching while paused; onResume fetches again.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        subscribeToOtp()
    }

    private fun subscribeToOtp() {
        // always hands both success and failure to onOtpResult; with no client nothing is fetched.
        secureChannel?.fetchOtp()?.always(this::onOtpResult)
    }

    private fun showOtp(otp: Otp) {
        // For example, expiresInMillis 45000 gives a 45000 ms timer and progress max; zero or less
        // falls back to 60000.
        val timeoutMs = if (otp.expiresInMillis() > 0) otp.expiresInMillis().toInt() else DEFAULT_EXPIRY_MILLIS
        val progressTimeStep = if (otp.timestepSeconds > 0) otp.timestepSeconds else PROGRESS_MAX

        // Views change only while resumed, so a result arriving after onPause shows nothing and
        // starts no timer.
        binding?.takeIf { isResumed }?.let { b ->
            b.messageText.text = otp.value
            b.progressBar.visibility = View.VISIBLE
            b.progressBar.max = timeoutMs
            b.progressBar.progress = 0
            // The earlier timer is cancelled so only this countdown keeps running.
            countDownTimer?.cancel()
            // Ticks once a second; progress grows from 0 toward timeoutMs as time passes.
            countDownTimer = OtpCountdownTimer(b, timeoutMs, this, timeoutMs.toLong(), 1000).apply { start() }
        }
    }

    private fun applyCountdownDesign(p: LoadingScreenBinding, design: ThemeColors) = with(p) {
        progressBar.progressTintList = ColorStateList.valueOf(design.textColor)
        progressBar.progressBackgroundTintList = ColorStateList.valueOf(design.backgroundColor)

        footerText.setTextColor(design.backgroundColor)
        design.disabledBrush.applyTo(footerText)
    }

    private fun applyButtonDesign(p: LoadingScreenBinding, design: ThemeColors) = with(p) {
        actionButton.setBackgroundColor(design.textColor)
        actionButton.setTextColor(design.primaryColor)
        actionButton.text = translationProvider?.getTranslation("Core", "button_ok")
        actionButton.setOnClickListener(this@OtpEntryFragment::onOkClicked)
    }

    private fun applyOtpCodeDesign(p: LoadingScreenBinding, design: ThemeColors) = with(p) {
        messageText.setTextColor(design.backgroundColor)
        design.errorBrush.applyTo(messageText)
    }

    private fun applyTitleDesign(p: LoadingScreenBinding, design: ThemeColors) = with(p) {
        titleText.setTextColor(design.backgroundColor)
        design.primaryBrush.applyTo(titleText)
        titleText.text = translationProvider?.getTranslation("PushTAN", "pushtan_otp_title")
    }

    private fun onTimerFinished() = subscribeToOtp()

    private fun onOtpResult(state: Promise.State, otp: Otp?, failure: Tag?) {
        // On failure the promise is rejected with the failure tag and the dialog closes.
        if (state == Promise.State.REJECTED) {
            resultDeferred.reject(failure)
            dismissAllowingStateLoss()
        } else {
            otp?.let { showOtp(it) }
            // Only the first success resolves; fetches after a countdown just refresh the code.
            if (resultDeferred.isPending) resultDeferred.resolve(EmptyResult())
        }
    }

    private fun onOkClicked(view: View) {
        // OK resolves the promise if no fetch has yet, then closes the dialog.
        if (resultDeferred.isPending) resultDeferred.resolve(EmptyResult())
        dismissAllowingStateLoss()
    }

    private class OtpCountdownTimer(
        private val binding: LoadingScreenBinding,
        private val max: Int,
        private val fragment: OtpEntryFragment,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            binding.progressBar.animate()
            // Progress counts elapsed time: with max 60000 and 45000 ms left, the bar shows 15000.
            binding.progressBar.progress = (max - millisUntilFinished).toInt()
            // Seconds left are truncated by integer division, so 45900 ms shows as 45.
            binding.footerText.text = String.format(Locale.getDefault(), L.a(797), millisUntilFinished / 1000, fragment.remainingLabel)
        }

        /**
         * When the code expires, the fragment fetches a fresh one.
         */
        override fun onFinish() = fragment.onTimerFinished()
    }

    companion object {

        private const val DEFAULT_EXPIRY_MILLIS = 60_000
        private const val PROGRESS_MAX = 100
        private const val TAG = "OTPEntryFragment"

        fun show(
            activity: FragmentActivity,
            translationProvider: TranslationService,
            secureChannel: AuthClient,
            designProvider: ThemeColors
        ): ChainablePromise<EmptyResult> {
            val k = OtpEntryFragment()

            with(k) {
                k.isCancelable = true
                k.designProvider = designProvider
                k.requestedOrientation = activity.requestedOrientation
                k.translationProvider = translationProvider
                k.secureChannel = secureChannel
                // The label is resolved once here rather than on every tick.
                k.remainingLabel = translationProvider.getTranslation("PushTAN", "pushtan_seconds_remaining")

                show(activity.supportFragmentManager, TAG)
                // Returned at once; the caller waits on it for the dialog's outcome.
                return k.resultDeferred
            }
        }
    }
}
