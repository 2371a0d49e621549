package ch.app

import javax.inject.Provider

class ThirdPartyLaunchHandler(private val thirdPartyApplicationLauncher: Provider<ResultListener>) :
    MessageCallback {

    private fun launchThirdPartyApp(message: AppMessage) {
        val action = message as OpenThirdPartyApplicationAction
        // The launcher is resolved anew for each message.
        thirdPartyApplicationLauncher.get().sendEvent(
            action.applicationName,
            action.payload
        )
    }

    /**
     * Invoke the callback method for the given [AppMessage].
     *
     * @param message - the message implementation that a callback method will process
     */
    override fun invoke(message: Any?) {
        // A null message, or any type other than OpenThirdPartyApplicationAction, throws
        // ClassCastException. The subscription is typed to that class.
        launchThirdPartyApp(message as AppMessage)
    }
}
