/*
 * A serializable dialog description whose choices are looked up by their action result.
 */
package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import java.io.Serializable

/**
 * Dialog model.
 */
open class DialogModel(
    val id: String,
    val title: String,
    val text: String,
    val choices: List<CaptionedDialogAction>
) : Serializable {

    /**
     * Returns the first choice with an equal result, or null when no choice matches.
     */
    fun findChoice(result: ActivityDialogAction): CaptionedDialogAction? {
        return choices.find { it.result == result }
    }

    companion object {
        @Suppress("ConstPropertyName")
        const val serialVersionUID: Long = -7725726183253761447
    }

}
