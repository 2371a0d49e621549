/*
 * Presenter and view interfaces of the PIN entry dialog. The presenter binds buttons; the view
 * takes a model and a design, can return a result or null, and can be dismissed.
 */
package ch.app

import ch.clx.map.pin.PinEntryButton

interface PinEntryDialogContract {

    interface Presenter : BasePresenter<View2> {
        fun bindButton(button: PinEntryButton)
    }

    interface View2 : Marker {
        fun setViewModel(viewModel: PinViewModel)
        fun setDesign(designParameters: PinScreenDesignParameters)
        fun getResult(): PinPresenter.PinArguments?
        fun dismiss()
    }
}
