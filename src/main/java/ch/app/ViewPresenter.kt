/*
 * Generic contract for showing a dialog model, where the model may be null.
 */
package ch.app

interface ViewPresenter<T :DialogModel> {
    fun present(viewModel : T?)
}
