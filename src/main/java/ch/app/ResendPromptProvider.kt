/*
 * Provides activation code messages by showing ActivationCodeDialog on the current activity for
 * the given status and returning the dialog's promise.
 */
package ch.app

import androidx.fragment.app.FragmentActivity

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

import javax.inject.Inject

class ResendPromptProvider @Inject constructor(
    private val activityProvider: ActivityAware
) : ActivationCodeMessages {
    override fun buildMessage(
        codeStatus: ActivationCodeStatus?,
        resendButtonAvailable: Boolean
    ): ChainablePromise<String> =
        ActivationCodeDialog.showDialog(
            activityProvider.activity as FragmentActivity,
            codeStatus
        )
}
