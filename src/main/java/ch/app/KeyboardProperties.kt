/*
 * Immutable snapshot of a keyboard app's identity and trust flag.
 */
package ch.app

import app.strings.KeyboardData

data class KeyboardProperties(
    val isUntrusted: Boolean,
    val packageName: String,
    val appLabel: String,
    val signerName: String,
    val signature: String,
    val versionName: String
) {

    /**
     * Copies each KeyboardData keyboard field into the matching property, in order.
     */
    constructor(keyboardData: KeyboardData) : this(
        keyboardData.isKeyboardUntrusted,
        keyboardData.keyboardPackageName,
        keyboardData.keyboardAppLabel,
        keyboardData.keyboardSignerName,
        keyboardData.keyboardSignature,
        keyboardData.keyboardVersionName,
    )
}
