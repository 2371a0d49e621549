package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction

/**
 * Activity dialog specific specialized contract derived from the base [BaseView] and [BasePresenter].
 */
interface ActivityDialogContract {
    /**
     * Activity dialog specific specialized contract derived from the base [BaseView].
     */
    interface DialogView<T : DialogModel> : BaseView {
        /**
         * Design parameters are applied separately from the view model update.
         */
        fun applyDesignParameters(designParameters: TextTheme)

        fun dismiss()

        /**
         * viewModel is nullable, matching the nullable model passed to the presenter's initialize.
         */
        fun updateViewModel(viewModel: T?)
    }

    /**
     * Activity dialog specific specialized contract derived from the base [BasePresenter].
     */
    interface DialogPresenter<T : DialogModel> : BasePresenter<DialogView<T>> {
        /**
         * Both the action and the id may be null, and implementations must accept either missing.
         */
        fun reportResult(result: ActivityDialogAction?, id: String?)

        fun dismiss()

        /**
         * Initializes the presenter with the dialog view model and its handler.
         */
        fun initialize(activityDialogViewModel: T?, activityDialogHandler: DialogResultListener?)
    }
}
