/*
 * Routes incoming callbacks by their c() value to the keyboard, task-hijacking and screen-reader
 * services, and caches a root flag that decides whether bootstrap continues, a feedback listener
 * is told, or the process exits. The flag is handled at most once from callbacks, on the main
 * looper, and setRootFeedback replays the cached flag to a newly set listener.
 */
package ch.app

import android.app.Application
import android.os.Handler
import android.os.Looper

import ch.clx.map.security.shield.HardeningBehavior

import app.strings.aG
import app.strings.aL
import app.strings.aO
import app.strings.af
import app.strings.q

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.system.exitProcess

@Singleton
class AppController @Inject constructor(
    hardeningSettings: HardeningSettings,
    private val application: Application,
    private val taskHijackingService: TaskHijackingDetector,
    private val untrustedKeyboardService: UntrustedKeyboardCheck,
    private val untrustedScreenReaderService: UntrustedScreenReaderPolicy,
): aL {
    var rootedCache: Boolean? = null
    /**
     * Makes only the first root callback post to the main looper; later ones just update
     * rootedCache, which the posted block reads when it finally runs.
     */
    private var rootCheckPosted: Boolean = false
    private val shutdownOnRoot = hardeningSettings.debugHardeningBehavior == HardeningBehavior.SHUTDOWN
    init {
        val mapBase = (application as MapBase)
        // At this point rootFeedback is still null because it is declared after this block, so
        // handleRootState(false) continues bootstrap directly.
        if (mapBase.isDebug || hardeningSettings.isCertificatePinningEnabled) {
            rootedCache = false
            handleRootState(isRooted = false)
        }
    }
    override fun a(callbackData: q) {
        if (callbackData.c() == vjpwifg.c.a && callbackData is aG) {
            rootedCache = callbackData.e()
            if (!rootCheckPosted) {
                rootCheckPosted = true
                Handler(Looper.getMainLooper()).post {
                    handleRootState(isRooted = rootedCache!!)
                }
            }
        } else if (callbackData.c() == vjpwifg.c.c) {
            val properties = callbackData as af
            untrustedKeyboardService.handleProperties(newProperties = KeyboardProperties(keyboardData = properties))
        } else if (callbackData.c() == vjpwifg.c.f) {
            val properties = callbackData as vjpwifg.ar
            taskHijackingService.onHijacked(componentName = properties.b())
        } else if (callbackData.c() == vjpwifg.c.j) {
            val event = callbackData as aO
            this@AppController.untrustedScreenReaderService.onScreenReaderCallback(data = event)
        }
    }
    private fun handleRootState(isRooted: Boolean) {
        // With no listener set, a rooted result exits only when debugHardeningBehavior is
        // SHUTDOWN; otherwise nothing happens.
        if (isRooted) {
            val valve = this.rootFeedback
            if (valve != null) {
                valve.onComplete()
            } else if (this.shutdownOnRoot) {
                exitProcess(status = 0)
            }
        } else {
            val vehicle = this.rootFeedback
            if (vehicle != null) {
                vehicle.onDismiss()
            } else {
                (this.application as MapBase).continueBootstrap(null)
            }
        }
    }

    private var rootFeedback: SessionListener? = null
    fun setRootFeedback(rootFeedback: SessionListener?) {
        this.rootFeedback = rootFeedback
        // Null means no root result has arrived yet, so nothing is replayed until a callback sets
        // it.
        val trackedRooted = rootedCache
        if (trackedRooted != null) {
            handleRootState(isRooted = trackedRooted)
        }
    }
}
