package ch.clx.map.dialogs.basedialog

import ch.app.ActivityDialogContract
import ch.app.DialogModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Dialog view displayed in an activity.
 */
@AndroidEntryPoint
class ActivityDialog : AbstractDialogActivity<DialogModel>() {

    /**
     * Same key as AbstractDialogActivity.EXTRA_DATA, so either constant reads the one extra that
     * extractViewModel uses.
     */
    companion object {
        const val EXTRA_DATA2 = "data"
    }

    /**
     * Dialog presenter
     */
    @Inject
    lateinit override var presenter: ActivityDialogContract.DialogPresenter<DialogModel>
}
