package ch.app

/**
 * Asks for the push-TAN authenticator's bindings.
 */
class GetBindingsMessage : TypedRequest<BindingList>(TAG) {
    companion object {
        const val TAG = "PushTANAuthenticatorGetBindingsMessage"
    }
}
