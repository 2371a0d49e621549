package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ActivityConnectionBinder @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val secureChannel: Provider<AuthClient>
) : BrowserPlugin {

    init {
        // Connect the secure channel while a BaseActivity is shown, disconnect when no activity is left
        messageRegistrar.subscribe(
            TypedListener(ActivityLifecycleChangedMessage::class.java) {
                val activity = (it as ActivityLifecycleChangedMessage).activity
                // A non-null activity that is not a BaseActivity leaves the channel in the state
                // it already has.
                if (activity is BaseActivity) {
                    secureChannel.get().connect()
                } else if (activity == null) {
                    secureChannel.get().disconnect()
                }
            }
        )
    }

}
