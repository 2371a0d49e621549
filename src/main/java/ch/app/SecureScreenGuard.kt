package ch.app

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.Window
import ch.clx.map.app.BuildType
import javax.inject.Inject

/**
 * 'secure enclave' protection currently consists of:
 *
 * - securing the window against screenshots
 * - clearing the content of the clipboard
 *
 * Both only apply to release builds with the matching hardening setting.
 */
class SecureScreenGuard @Inject constructor(
    private val application: Application,
    private val buildTypeProvider: BuildTypeProvider,
    private val hardeningSettings: HardeningSettings
) : WindowBinder {

    /**
     * The flag is only ever set here, never cleared. A window attached while protection is off
     * stays unprotected.
     */
    override fun attach(window: Window) {
        if (isSecureWindowEnabled) {
            SecureWindow.enableSecureFlag(window)
        }
    }

    override fun clear() {
        if (isClipboardClearingEnabled) {
            // A missing clipboard service is tolerated. The clip is cleared only when one exists.
            val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.takeIf { it.hasPrimaryClip() }?.clearPrimaryClip()
        }
    }

    /**
     * Both checks require a release build, so other build types ignore the hardening settings.
     */
    val isClipboardClearingEnabled
        get() = buildTypeProvider.buildType == BuildType.RELEASE &&
                hardeningSettings.isClipboardProtectionEnabled

    val isSecureWindowEnabled
        get() = buildTypeProvider.buildType == BuildType.RELEASE &&
                hardeningSettings.isScreenSecureEnabled
}
