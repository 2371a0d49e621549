/*
 * Shows a dialog for a model and passes the user's choice back to a listener. When no view is
 * attached, initialize hands the model to a dispatcher so that a view gets created. Once a view is
 * attached, later calls update that view in place. attachView stores the view and applies the
 * theme colours and brushes. The view and the listener stay set until dismiss clears them both.
 */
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
     * Non-null only between attachView and dismiss. It decides whether initialize presents a new
     * view or updates the current one.
     */
    private var view: DialogView<T>? = null
    /**
     * Replaced on every initialize call and cleared on dismiss, so any result reported after
     * dismiss reaches no listener.
     */
    private var handler: DialogResultListener? = null

    override fun attachView(view: DialogView<T>) {
        super.attachView(view)
        this.view = view
        view.applyDesignParameters(
            // TextTheme is Java, so its arguments go by position: background (container), title
            // (primary), border (the message text), shadow (the text on a primary button, the
            // sheet background), accent (the controls); then the title, message and button fonts.
            TextTheme(
                designProvider.backgroundColor,
                designProvider.primaryColor,
                designProvider.textColor,
                designProvider.backgroundColor,
                designProvider.primaryColor,
                designProvider.textBrush,
                designProvider.surfaceBrush,
                designProvider.backgroundBrush
            )
        )
    }

    /**
     * Acts only while a view is attached, so a second dismiss in a row does nothing.
     */
    override fun dismiss() {
        view?.let {
            it.dismiss()
            view = null
            handler = null
        }
    }

    /**
     * The listener is replaced before branching, so passing null also drops the previous listener.
     */
    override fun initialize(activityDialogViewModel: T?, activityDialogHandler: DialogResultListener?) {
        handler = activityDialogHandler
        if (view == null) {
            resolveDispatcher()?.present(activityDialogViewModel)
        } else {
            view?.updateViewModel(activityDialogViewModel)
        }
    }

    override fun reportResult(result: ActivityDialogAction?, id: String?) {
        handler?.onDialogResult(result, id)
    }

    /**
     * The plugin's dispatcher is used whenever it is non-null; the injected dispatcher is only the
     * fallback.
     */
    private fun resolveDispatcher(): ViewPresenter<T>? {
        return activityDialogPlugin.dispatcher ?: activityDispatcher
    }
}
