package ch.clx.map.notificationhubnative

import ch.app.ActivityDialogContract
import ch.app.InjectableDialogActivity
import ch.app.Message2
import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Binds the [InjectableDialogActivity] to the [Message2] class, to represent notification data within a dialog.
 */
@AndroidEntryPoint
class NotificationActivityDialog : InjectableDialogActivity<Message2>() {

    /**
     * Injected presenter for the dialog's [Message2] data.
     */
    @Inject
    override lateinit var viewModelFactory: ActivityDialogContract.DialogPresenter<Message2>

    /**
     * The title is the dismiss-all choice's caption plus the pending count, e.g. caption "Close"
     * with 3 pending gives "Close (3)". Locale.ROOT keeps the digits the same whatever the device
     * locale.
     */
    override fun Message2.formatTitle() = String.format(
        Locale.ROOT,
        "%s (%d)",
        findChoice(ActivityDialogAction.DISMISS_ALL)?.caption,
        pendingCount
    )

    companion object {
        const val DATA_KEY = "data"
    }
}
