/*
 * Immutable state for an activation-code screen, including submit-button and paste settings.
 */
package ch.app

data class ActivationCodeViewModel(
    val title: String,
    val submittedValue: String,
    val submitButtonText: String,
    val isSubmitButtonEnabled: Boolean,
    val isCopyPasteAllowed: Boolean
)
