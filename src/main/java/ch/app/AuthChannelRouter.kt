/*
 * Registers three listeners on the AuthClient when the singleton is built: an adapter that
 * forwards online and offline auth callbacks to AuthNotificationChannel, then the
 * NotificationSyncHandler, then the SyncListener. It also holds an optional push-TAN notification
 * layout factory, which stays null until the setter is called.
 */
package ch.app

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service
import com.fensatia.sdk.listener.AuthListener
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class AuthChannelRouter @Inject constructor(
    secureChannel: AuthClient,
    userNotificationChannel: SyncListener,
    userNotificationFCMChannel: NotificationSyncHandler,
    private val authNotificationChannel: Provider<AuthNotificationChannel>
) : BrowserPlugin {
    init {
        secureChannel.addListener(object : AuthListener {
            override fun onAuthReceived(service: Service, auth: Auth) {
                // The channel is requested from the Provider on each callback rather than held
                // from construction.
                authNotificationChannel.get().onAuthReceived(service, auth)
            }

            override fun onOfflineAuthReceived(service: Service, auth: Auth) {
                authNotificationChannel.get().onOfflineAuthReceived(service, auth)
            }
        })
        secureChannel.addListener(userNotificationFCMChannel)
        secureChannel.addListener(userNotificationChannel)
    }

    private var customPushTANNotificationLayoutFactory: CustomLayoutFactory? = null

    fun getCustomPushTANNotificationLayoutFactory(): CustomLayoutFactory? = customPushTANNotificationLayoutFactory

    fun setCustomPushTANNotificationLayoutFactory(customPushTANNotificationLayoutFactory: CustomLayoutFactory) {
        this.customPushTANNotificationLayoutFactory = customPushTANNotificationLayoutFactory
    }
}
