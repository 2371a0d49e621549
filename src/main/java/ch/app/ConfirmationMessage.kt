package ch.app

/**
 * Shows a confirmation dialog with the title and content; the reply tells whether it was confirmed.
 */
class ConfirmationMessage : BaseMessageWithContent<SuccessResult>(TAG) {
    companion object {
        const val TAG = "ConfirmationMessage"
    }
}
