package ch.app

/**
 * Shows and hides the page the secure browser puts up while the device is offline; the user's
 * answer on it comes back as a ConfirmCallback.
 */
interface OfflineDialogFactory : ConfirmCallback {
    fun show()
    fun dismiss()
}
