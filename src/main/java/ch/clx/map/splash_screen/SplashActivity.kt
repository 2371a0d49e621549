/*
 * Shows the system splash screen until the presenter calls close(), while the presenter drives
 * startup from the launch intent. The presenter holds this view only between onStart and onStop,
 * so its callbacks reach the activity only while it is visible. show2 hands control to the
 * application's continueBootstrap. retry shows an alert that cannot be cancelled, and its
 * dismissal is reported back through presenter.dismiss().
 */
package ch.clx.map.splash_screen

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import ch.app.BaseInjectActivity
import ch.app.MapBase
import ch.app.ShieldActivityPresenter
import ch.app.ViewContracts
import selrinix.map.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class SplashActivity : BaseInjectActivity(), ViewContracts.ScreenView {

    @Inject
    lateinit var presenter: ShieldActivityPresenter

    private var keepOnScreen = true

    // True when this exact activity was launched on top of an already running task.
    private fun isDuplicateInstance(): Boolean {
        // The simpleName check means a subclass launched on top of a task does not finish here.
        return (!isTaskRoot
                && this::class.simpleName == "SplashActivity")
    }

    override fun close() {
        keepOnScreen = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The condition must be installed before super.onCreate, and the splash stays up until
        // close() sets keepOnScreen to false.
        installSplashScreen().setKeepOnScreenCondition { keepOnScreen }
        super.onCreate(savedInstanceState)
        presenter.launch(intent)
        // The presenter still receives the intent before a duplicate instance finishes itself.
        if (isDuplicateInstance()) finish()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun show2() {
        (application as MapBase).continueBootstrap(this)
    }

    override fun retry() {
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
            .setTitle(R.string.root_alert_title)
            .setMessage(R.string.root_alert_message)
            .setPositiveButton(R.string.root_button_ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { presenter.dismiss() }
            .setCancelable(false)
            .show()
    }
}
