package ch.app

interface CustomLayoutFactory {
    /**
     * The layout id of the push-TAN notification's custom view.
     */
    fun getLayoutId(): Int
}
