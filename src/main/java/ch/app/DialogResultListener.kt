package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction

/**
 * Receives the button a dialog was closed with, and the id of the dialog it belongs to.
 */
interface DialogResultListener {
    fun onDialogResult(result: ActivityDialogAction?, id: String?)
}
