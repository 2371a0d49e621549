/*
 * Shows a warning dialog when properties passed to handleProperties mark the keyboard untrusted,
 * using the release hardening behavior. In LOG mode it only logs; otherwise it skips repeats of
 * the last handled properties and calls with no current activity, then presents a one-button
 * dialog with Shield translations.
 */
package ch.app

import ch.app.ActivityDialogContract.DialogPresenter
import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.security.shield.HardeningBehavior
import javax.inject.Inject

class UntrustedKeyboardCheck @Inject constructor(
    private val presenter: DialogPresenter<DialogModel>,
    private val translationProvider: TranslationService,
    private val activityProvider: ActivityAware,
    private val logger: Logger3,
    hardeningSettings: HardeningSettings
) : HardeningDialogPresenter(presenter, hardeningSettings.releaseHardeningBehavior, activityProvider, logger) {

    override val dialogId = TAG
    /**
     * Last properties handled outside LOG mode while an activity existed; compared with == to drop
     * repeated callbacks.
     */
    private var lastProperties: KeyboardProperties? = null

    companion object {
        private const val TAG = "UntrustedKeyboard"
    }

    fun handleProperties(newProperties: KeyboardProperties) {
        logger.logWarning("New promon keyboard callback registered!")
        if (hardeningBehavior == HardeningBehavior.LOG) {
            logger.logWarning("This device uses not trusted Screen Reader app: ${newProperties.packageName}")
            return
        }
        // These early returns leave lastProperties unchanged, so the same properties are handled
        // again once an activity is present.
        if (lastProperties == newProperties || activityProvider.getActivity() == null) return
        // Trusted properties are stored too, so a later switch back to untrusted shows the dialog
        // again.
        lastProperties = newProperties
        if (newProperties.isUntrusted) {
            logger.logWarning("Displaying not trusted keyboard dialog")
            presenter.initialize(DialogModel(
                dialogId,
                translationProvider.getTranslation("Shield", "keyboard_warning_title"),
                translationProvider.getTranslation("Shield", "keyboard_warning_text"),
                listOf(CaptionedDialogAction(translationProvider.getTranslation("Shield",
                    "keyboard_warning_ok_button"), ActivityDialogAction.NEUTRAL)),
            ), this)
        }
    }


}
