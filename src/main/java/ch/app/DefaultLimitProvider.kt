package ch.app

import javax.inject.Inject

class DefaultLimitProvider @Inject constructor() : CustomLayoutFactory {
    /**
     * The layout of the push-TAN notification's custom view, with no other logic.
     */
    override fun getLayoutId() = R.layout.pushtan_notification
}
