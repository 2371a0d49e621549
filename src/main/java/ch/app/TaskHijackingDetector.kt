/*
 * Reacts when another app's component takes over the task. In LOG hardening mode it only logs that
 * component's package and class name. In any other mode, and only while an activity is present, it
 * asks the shared dialog presenter to show a one-button warning with translated texts. It
 * registers itself as the listener for the answer.
 */
package ch.app

import android.content.ComponentName
import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.security.shield.HardeningBehavior
import javax.inject.Inject

class TaskHijackingDetector @Inject constructor(
    private val presenter: ActivityDialogContract.DialogPresenter<DialogModel>,
    private val translationProvider: TranslationService,
    private val activityProvider: ActivityAware,
    private val logger: Logger3,
    hardeningSettings: HardeningSettings
) : HardeningDialogPresenter(presenter, hardeningSettings.tamperHardeningBehavior, activityProvider, logger) {

    /**
     * Set as the id of the warning's DialogModel.
     */
    override val dialogId: String = "TaskHijacking"

    fun onHijacked(componentName: ComponentName) {
        // Only LOG skips the dialog; every other hardening behaviour shows it.
        if (hardeningBehavior == HardeningBehavior.LOG) {
            logger.logWarning("The app was hijacked by app: ${componentName.packageName}, activity class name: ${componentName.shortClassName}")
        } else {
            // Without a current activity, nothing happens for non-LOG modes, not even a log entry.
            if (activityProvider.getActivity() != null) {
                // Passing this as the listener means the dialog's result is reported back to this
                // detector.
                presenter.initialize(
                    DialogModel(
                        id = dialogId,
                        title = translationProvider.getTranslation("Shield", "task_hijacking_warning_title"),
                        text = translationProvider.getTranslation("Shield", "task_hijacking_warning_message"),
                        choices = listOf(
                            CaptionedDialogAction(
                                caption = translationProvider.getTranslation("Shield", "task_hijacking_warning_ok_button"),
                                result = ActivityDialogAction.NEUTRAL
                            )
                        )
                    ),
                    this
                )
            }
        }
    }
}
