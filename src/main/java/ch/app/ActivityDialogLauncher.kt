/*
 * Presents a DialogModel by starting ActivityDialog from the currently available activity, passing
 * the model as the "data" extra; with no activity it only logs a warning.
 */
package ch.app

import android.content.Intent
import ch.clx.map.dialogs.basedialog.ActivityDialog
import javax.inject.Inject

class ActivityDialogLauncher @Inject constructor(
    private val activityProvider: ActivityAware,
    private val logger: Logger3
) : ViewPresenter<DialogModel> {
    override fun present(viewModel: DialogModel?) {
        activityProvider.activity?.let { activity ->
            val intent = Intent(activity, ActivityDialog::class.java)
            intent.putExtra("data", viewModel)
            activity.startActivity(intent)
        } ?: logger.logWarning("Activity is null!")
    }
}
