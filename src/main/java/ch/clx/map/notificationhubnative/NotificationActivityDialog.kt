package ch.clx.map.notificationhubnative

import ch.app.ActivityDialogContract
import ch.app.InjectableDialogActivity
import ch.app.DialogNotification
import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Binds the [InjectableDialogActivity] to the [DialogNotification] class, to represent notification data within a dialog.
 */
@AndroidEntryPoint
class NotificationActivityDialog : InjectableDialogActivity<DialogNotification>() {

    /**
     * Injected presenter for the dialog's [DialogNotification] data.
     */
    @Inject
    override lateinit var presenter: ActivityDialogContract.DialogPresenter<DialogNotification>

    /**
     * The title is the dismiss-all choice's caption plus the pending count, e.g. caption "Close"
     * with 3 pending gives "Close (3)". Locale.ROOT keeps the digits the same whatever the device
     * locale.
     */
    override fun dismissLabel(model: DialogNotification) = String.format(
        Locale.ROOT,
        "%s (%d)",
        model.findChoice(ActivityDialogAction.DISMISS_ALL)?.caption,
        model.pendingNotifications
    )

    companion object {
        const val DATA_KEY = "data"
    }
}
