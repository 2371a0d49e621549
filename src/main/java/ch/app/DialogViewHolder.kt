package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DialogViewHolder<T : DialogModel> @Inject constructor() : BrowserPlugin {
    /**
     * Null until attachDispatcher is called; only this class can set it.
     */
    var dispatcher: Stream2<T>? = null
        private set

    fun attachDispatcher(activityDialogViewDispatcher: Stream2<T>) {
        dispatcher = activityDialogViewDispatcher
    }
}
