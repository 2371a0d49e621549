package ch.clx.map.dialogs.basedialog

import ch.app.ActivityDialogContract
import ch.app.DialogModel
import ch.app.InjectableActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Dialog view displayed in an activity; InjectableActivity (its Hilt base) injects it.
 */
@AndroidEntryPoint
class ActivityDialog : InjectableActivity<DialogModel>() {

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
