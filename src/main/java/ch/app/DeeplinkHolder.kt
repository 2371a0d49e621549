/*
 * Holds a clearable current deeplink Uri; the companion's begin flag runs NativeLoader.init() when
 * the companion is first initialized.
 */
package ch.app

import android.net.Uri
import app.strings.NativeLoader

interface DeeplinkHolder {
    var currentDeeplink: Uri?

    fun clearCurrentDeeplink()

    companion object {
        val begin: Boolean = run {
            NativeLoader.init()
            true
        }
    }
}
