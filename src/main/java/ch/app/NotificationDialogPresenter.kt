/*
 * Shows a notification dialog by starting NotificationActivityDialog from the current activity,
 * with the view model passed as the "data" extra.
 */
package ch.app

import android.content.Intent
import ch.clx.map.notificationhubnative.NotificationActivityDialog
import javax.inject.Inject

class NotificationDialogPresenter @Inject constructor(val activityProvider: ActivityAware) : ViewPresenter<DialogNotification> {
    override fun present(viewModel: DialogNotification?) {
        val activity = activityProvider.getActivity()
        // When getActivity returns null, nothing is started and no error is reported.
        activity?.startActivity(Intent(activity, NotificationActivityDialog::class.java).apply{putExtra("data",viewModel)})
    }
}
