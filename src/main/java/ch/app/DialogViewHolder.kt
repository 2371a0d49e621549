/*
 * Singleton plugin keeping the latest ViewPresenter given to attachDispatcher; dispatcher stays
 * null until then, and each call replaces it.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DialogViewHolder<T : DialogModel> @Inject constructor() : BrowserPlugin {
    var dispatcher: ViewPresenter<T>? = null
        private set

    fun attachDispatcher(activityDialogViewDispatcher: ViewPresenter<T>) {
        dispatcher = activityDialogViewDispatcher
    }
}
