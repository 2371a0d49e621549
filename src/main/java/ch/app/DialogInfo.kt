/*
 * Immutable dialog description with required buttons, title, message and positive label;
 * @JvmOverloads lets Java callers omit the trailing nullable negative label and listeners.
 */
package ch.app

import android.content.DialogInterface
import ch.clx.map.dialogs.DialogButtons

data class DialogInfo @JvmOverloads constructor(
    val buttons: DialogButtons,
    val title: String,
    val message: String,
    val positiveButton: String,
    val negativeButton: String? = null,
    val onAccept: DialogInterface.OnClickListener? = null,
    val onDecline: DialogInterface.OnClickListener? = null,
    val onCancel: DialogInterface.OnCancelListener? = null
)
