/*
 * Presents the shield screen and acts on the configured debug hardening behavior: LOG continues
 * the app, while INFORM_USER and SHUTDOWN close the view and call retry. Dismissing under SHUTDOWN
 * ends the process; any other behavior shows the app. Attaching the view registers the presenter
 * with AppController as its root feedback receiver, and detaching passes null, so the registration
 * lasts from attach to detach.
 */
package ch.app

import android.content.Intent
import ch.clx.map.security.shield.HardeningBehavior
import javax.inject.Inject

class ShieldActivityPresenter @Inject
constructor(private val shieldDelegate: AppController, private val hardeningSettings: HardeningSettings, private val logger: Logger3, private val launchedFromNotificationService: IntentHandler) : WeakViewPresenter<ViewContracts.ScreenView>(), ViewContracts.ScreenPresenter, SessionListener {

    override fun launch(intent: Intent) {
        launchedFromNotificationService.handleIntent(intent)
    }

    override fun onComplete() {
        // Any behavior not listed leaves the view untouched.
        when (hardeningSettings.debugHardeningBehavior) {
            HardeningBehavior.LOG -> {
                logger.logInfo("Device is rooted. Settings are set to Log - start application anyway.")
                getView().show2()
            }
            HardeningBehavior.INFORM_USER -> {
                logger.logInfo("Device is rooted. Settings are set to InformUser - start application anyway & showing message.")
                getView().close()
                getView().retry()
            }
            HardeningBehavior.SHUTDOWN -> {
                getView().close()
                getView().retry()
            }
            else -> {
            }
        }
    }

    override fun detachView() {
        super.detachView()
        shieldDelegate.setRootFeedback(null)
    }

    override fun dismiss() {
        if (hardeningSettings.debugHardeningBehavior == HardeningBehavior.SHUTDOWN) {
            System.exit(0)
            // Reached only if System.exit returns; the throw also keeps this branch from falling
            // through to show2.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } else {
            getView().show2()
        }
    }

    override fun onDismiss() {
        getView().show2()
    }

    override fun attachView(screenView: ViewContracts.ScreenView) {
        super.attachView(screenView)
        shieldDelegate.setRootFeedback(this)
    }
}
