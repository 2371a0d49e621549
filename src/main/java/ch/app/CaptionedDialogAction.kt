package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import java.io.Serializable

/**
 * Represents an action in a dialog with corresponding display caption.
 */
class CaptionedDialogAction(
    /**
     * Text to be shown in the user interface
     */
    val caption: String,

    /**
     * dialog result
     */
    val result: ActivityDialogAction
) : Serializable {
    companion object {
        /**
         * Fixed serialization version; changing it stops previously serialized instances from
         * deserializing.
         */
        private const val serialVersionUID: Long = 344051656679429914
    }
}
