/*
 * On confirm, posts a translated offline alert through MainThreadDispatcher; cancel does nothing.
 */
package ch.app

import javax.inject.Inject

/**
 * Confirm callback that shows the offline dialog.
 */
open class OfflineNotifier @Inject constructor(
    private val translationProvider: TranslationService,
    private val dispatcher: MainThreadDispatcher,
    private val dialogService: DialogService
) : ConfirmCallback {

    override fun onConfirm() {
        dispatcher.dispatch {
            showOfflineDialog(this)
        }
    }

    override fun onCancel() { /* Nothing to do */ }

    companion object {
        /**
         * Title and message come from the "Core" translations under offline_title and
         * offline_message.
         */
        fun showOfflineDialog(offlineMaster: OfflineNotifier) {
            offlineMaster.dialogService.showAlert(
                offlineMaster.translationProvider.getTranslation("Core", "offline_title"),
                offlineMaster.translationProvider.getTranslation("Core", "offline_message")
            )
        }
    }
}
