/*
 * Read-only hardening switches and behaviours; SecureScreenGuard applies the screen-secure and
 * clipboard-protection flags only in release builds.
 */
package ch.app

import ch.clx.map.hardening.PinningBehavior
import ch.clx.map.security.shield.HardeningBehavior

interface HardeningSettings {
    val isScreenSecureEnabled: Boolean
    val isClipboardProtectionEnabled: Boolean
    val isCertificatePinningEnabled: Boolean
    val pinningBehavior: PinningBehavior
    val isDebuggerDetectionEnabled: Boolean
    val isRootDetectionEnabled: Boolean
    val debugHardeningBehavior: HardeningBehavior
    val releaseHardeningBehavior: HardeningBehavior
    val tamperHardeningBehavior: HardeningBehavior
    val emulatorHardeningBehavior: HardeningBehavior
}
