/*
 * Defines the contract between the activation code screen's presenter and view. The presenter
 * takes code edits and button bindings. The view supplies its optional starting parameters,
 * accepts a view model and design parameters, and can dismiss itself.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeButton
import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

interface ActivationCodeContract {
    interface Presenter : BasePresenter<View> {
        fun onCodeChanged(value: String)
        fun bindButton(button: ActivationCodeButton)
    }

    interface View : BaseView {
        fun getInitialParams(): InitialParams?
        fun bindViewModel(viewModel: ActivationCodeViewModel)
        fun dismiss()
        fun applyDesign(designParameters: ActivationCodeScreenDesignParameters)
    }

    /**
     * Pairs the status the screen may start with and the deferred string promise passed in
     * alongside it.
     */
    data class InitialParams(
        val codeStatus: ActivationCodeStatus?,
        val promiseResponse: DeferredPromise<String>
    )
}
