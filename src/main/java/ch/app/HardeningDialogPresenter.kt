/*
 * Base for hardening dialogs that reacts to a dialog result according to hardeningBehavior, after
 * logging a warning that names the subclass's dialogId. INFORM_USER only dismisses the dialog.
 * SHUTDOWN finishes every activity in the task's affinity, then exits the process with code 0. LOG
 * throws.
 */
package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.security.shield.HardeningBehavior
import kotlin.system.exitProcess

abstract class HardeningDialogPresenter(
    private val presenter: ActivityDialogContract.DialogPresenter<DialogModel>,
    val hardeningBehavior: HardeningBehavior,
    private val activityProvider: ActivityAware,
    private val logger: Logger3
) : DialogResultListener {

    abstract val dialogId: String

    override fun onDialogResult(result: ActivityDialogAction?, id: String?) {
        logger.logWarning("Resolving $dialogId dialog callback")
        when (hardeningBehavior) {
            HardeningBehavior.INFORM_USER -> presenter.dismiss()
            HardeningBehavior.SHUTDOWN -> {
                // Needs a current activity, or the !! throws NullPointerException before shutdown.
                val activity = activityProvider.activity!!
                activity.finishAffinity()
                exitProcess(0)
            }
            // LOG is not accepted as a dialog outcome and fails with IllegalStateException.
            HardeningBehavior.LOG -> throw IllegalStateException("Wrong $hardeningBehavior value!")
        }
    }
}
