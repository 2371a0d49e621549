/*
 * Immutable screen state for the PIN dialog. PinPresenter sends the view a fresh copy after each
 * change.
 */
package ch.app

data class PinViewModel(
    val title: String,
    val submittedDigits: String,
    val submitButtonEnabled: Boolean,
    val eraseButtonEnabled: Boolean,
    val submitButtonText: String
)
