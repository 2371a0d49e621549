package ch.app

/**
 * Asks for the translations of the active language.
 */
internal class TranslationMessage : TypedRequest<TranslationResponse>(TAG) {
    companion object {
        const val TAG = "TranslationMessage"
    }
}
