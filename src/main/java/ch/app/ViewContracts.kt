package ch.app

import android.content.Intent

/**
 * Contracts between a screen's presenter and its view.
 */
object ViewContracts {

    /**
     * Presenter.
     */
    interface ScreenPresenter : BasePresenter<ScreenView> {
        /**
         * Presenter side of the contract; it works against a ScreenView through BasePresenter.
         */
        fun launch(intent: Intent)
        fun dismiss()
    }

    /**
     * View.
     */
    interface ScreenView : Marker {
        fun show2()
        fun retry()
        fun close()
    }

}
