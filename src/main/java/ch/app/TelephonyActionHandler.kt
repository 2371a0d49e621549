package ch.app

import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class TelephonyActionHandler @Inject constructor(
    actionDispatcher: MessageListener,
    messageRegistrar: MessageRegistrar,
    activityProvider: Provider<@JvmSuppressWildcards ActivityAware>,
    logger: Provider<@JvmSuppressWildcards Logger3>,
    thirdPartyApplicationLauncher: Provider<@JvmSuppressWildcards ResultListener>
) : BrowserPlugin {

    /**
     * This runs once, at construction. The singleton scope keeps the subscriptions from being
     * registered twice.
     */
    init {
        // Maps the OpenThirdPartyApplication message name to OpenThirdPartyApplication.
        messageRegistrar.registerType("OpenThirdPartyApplication", OpenThirdPartyApplication::class.java)
        messageRegistrar.subscribe(
            TypedListener(
                OpenThirdPartyApplication::class.java,
                ThirdPartyLaunchHandler(thirdPartyApplicationLauncher)
            )
        )

        // Providers are passed rather than resolved, so the logger and activity are fetched only
        // when a call arrives.
        actionDispatcher.registerHandler("callNumber") { event ->
            dialNumber(logger, activityProvider, event)
        }
    }

    private companion object {
        /**
         * Handles a call to `callNumber` when it is called with a payload.
         *
         * @param logger   the available logger
         * @param activity the provider of the current activity used to start the dialer
         * @param event    the payload containing the phone number to dial
         */
        fun dialNumber(
            logger: Provider<@JvmSuppressWildcards Logger3>,
            activity: Provider<@JvmSuppressWildcards ActivityAware>,
            event: MapAction
        ) {
            // An absent or non-string tel value counts as missing and is only logged.
            val telNumber = event.payload["tel"] as? String
            if (telNumber != null) {
                // ACTION_DIAL opens the dialer prefilled with the number. It does not place the
                // call itself.
                val callNumberIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telNumber"))
                // With no current activity, the intent is dropped without a log entry.
                activity.get().activity?.startActivity(callNumberIntent)
            } else {
                logger.get().logInfo("callNumber action does not have a tel in the payload. Ignoring...")
            }
        }
    }
}
