package ch.app

import ch.clx.map.hardening.PinningBehavior
import ch.clx.map.security.shield.HardeningBehavior
import app.strings.StringTable

/**
 * Represents the shield configuration containing different security settings.
 *
 * This class implements the [HardeningSettings] interface and provides settings related to hardening behaviors, pinning,
 * debugger detection, certificate pinning, root detection, clipboard protection and screen capture prevention.
 */
class ShieldConfig : HardeningSettings {
    /** Enables root detection */
    private var rootDetectionEnabled: Boolean = false

    /** Enables debugger detection */
    private var debuggerDetectionEnabled: Boolean = false

    /** Enables certificate pinning */
    private var certificatePinningEnabled: Boolean = false

    /** Pinning service behavior. */
    override val pinningBehavior: PinningBehavior

    override val releaseHardeningBehavior: HardeningBehavior

    override val debugHardeningBehavior: HardeningBehavior

    override val tamperHardeningBehavior: HardeningBehavior

    override val emulatorHardeningBehavior: HardeningBehavior

    init {
        // The same table entry sets pinning, general and tamper behavior, so changing that one
        // entry changes all three.
        val defaultBehavior = StringTable.get(1624)
        pinningBehavior = PinningBehavior.fromValue(defaultBehavior)
        releaseHardeningBehavior = HardeningBehavior.fromValue(defaultBehavior)
        // Debugger and emulator behavior are fixed to "Log" and do not follow the table entry.
        debugHardeningBehavior = HardeningBehavior.fromValue("Log")
        tamperHardeningBehavior = HardeningBehavior.fromValue(defaultBehavior)
        emulatorHardeningBehavior = HardeningBehavior.fromValue("Log")
    }

    /** Enables clipboard protection */
    override val isClipboardProtectionEnabled: Boolean = true

    /** Enables screen capture prevention */
    override val isScreenSecureEnabled: Boolean = true

    /**
     * These three checks read private flags that start as false, and nothing in this class sets
     * them.
     */
    override val isCertificatePinningEnabled: Boolean
        get() = certificatePinningEnabled

    override val isDebuggerDetectionEnabled: Boolean
        get() = debuggerDetectionEnabled

    override val isRootDetectionEnabled: Boolean
        get() = rootDetectionEnabled
}
