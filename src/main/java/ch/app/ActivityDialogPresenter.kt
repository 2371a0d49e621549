package ch.app

import ch.app.ActivityDialogContract.DialogPresenter
import ch.app.ActivityDialogContract.DialogView
import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityDialogPresenter<T : DialogModel> @Inject constructor(
    private val activityDispatcher: ViewPresenter<T>,
    private val designProvider: ThemeColors,
    private val activityDialogPlugin: DialogViewHolder<T>,
) :
    WeakViewPresenter<DialogView<T>>(), DialogPresenter<T> {

    /**
     * Strong reference used by present and dismiss; null means no dialog view is attached, so
     * present opens one through the dispatcher.
     */
    private var view: DialogView<T>? = null
    private var handler: DialogResultListener? = null

    override fun attachView(view: DialogView<T>) {
        super.attachView(view)
        this.view = view
        view.applyDesignParameters(
            TextTheme(
                primaryColor = designProvider.primaryColor,
                containerColor = designProvider.backgroundColor,
                sheetBackgroundColor = designProvider.backgroundColor,
                controlColor = designProvider.primaryColor,
                textColor = designProvider.textColor,
                titleTextBrush = designProvider.textBrush,
                messageTextBrush = designProvider.surfaceBrush,
                buttonTextBrush = designProvider.backgroundBrush
            )
        )
    }

    /**
     * Does nothing when no view is attached. Clearing the handler means a later reportResult goes
     * nowhere.
     */
    override fun dismiss() {
        view?.let {
            it.dismiss()
            view = null
            handler = null
        }
    }

    /**
     * The handler is replaced on every call, so an earlier caller stops receiving results.
     */
    override fun present(activityDialogViewModel: T?, activityDialogHandler: DialogResultListener?) {
        handler = activityDialogHandler
        if (view == null) {
            resolveDispatcher()?.present(activityDialogViewModel)
        } else {
            view?.setViewModel(activityDialogViewModel)
        }
    }

    /**
     * Results are dropped when no handler is set.
     */
    override fun reportResult(result: ActivityDialogAction?, id: String?) {
        handler?.onDialogResult(result, id)
    }

    private fun resolveDispatcher(): ViewPresenter<T>? {
        // A plugin-supplied dispatcher takes precedence; the injected one is the fallback.
        return activityDialogPlugin.dispatcher ?: activityDispatcher
    }
}
