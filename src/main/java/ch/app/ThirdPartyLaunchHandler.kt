package ch.app

import javax.inject.Provider

class ThirdPartyLaunchHandler(private val thirdPartyApplicationLauncher: Provider<ResultListener>) :
    Callback2<OpenThirdPartyApplication> {

    private fun launchThirdPartyApp(message: Message2<*>) {
        val action = message as OpenThirdPartyApplication
        // The launcher is resolved anew for each message.
        thirdPartyApplicationLauncher.get().sendEvent(
            action.applicationName,
            action.payload
        )
    }

    /**
     * Invoke the callback method for the given [Message2].
     *
     * @param message - the message implementation that a callback method will process
     */
    override fun invoke(message: OpenThirdPartyApplication) {
        // A null message, or any type other than OpenThirdPartyApplication, throws
        // ClassCastException. The subscription is typed to that class.
        launchThirdPartyApp(message as Message2<*>)
    }
}
