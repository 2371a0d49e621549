/*
 * Keeps the user agent string, built from the WebView default, a fixed marker and a device value.
 * It appends the payload of each UpdateUserAgentMessage it receives. Each change after
 * construction is pushed to every registered listener.
 */
package ch.app

import android.app.Application
import android.webkit.WebSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAgentProvider @Inject constructor(application: Application, deviceProperties: DeviceProperties, messageRegistrar: MessageRegistrar) : UserAgentProvider2 {
	/**
	 * A plain mutable set without synchronization; adding the same listener twice keeps one entry.
	 */
	private val listeners = mutableSetOf<UserAgentProvider2.UserAgentListener>()

	override fun removeListener(listener: UserAgentProvider2.UserAgentListener) {
		listeners.remove(listener)
	}

	override fun addListener(listener: UserAgentProvider2.UserAgentListener) {
		listeners.add(listener)
	}
	private var userAgent: String = WebSettings.getDefaultUserAgent(application) + " CLX.MAP " + deviceProperties.userAgent
		/**
		 * The initializer writes the backing field directly, so listeners hear only later changes,
		 * not the starting value.
		 */
		private set(value)  {
			field = value
			for (listener in listeners) {
				listener.onUserAgentChanged(value)
			}
		}

	override fun getUserAgent(): String = userAgent

	/**
	 * Appending goes through the private setter, so each message notifies listeners with the full
	 * new string.
	 */
	init {
		// Each update message is appended to the current user agent
		messageRegistrar.subscribe(TypedListener(UpdateUserAgentMessage::class.java) { userAgent += it })
	}
}
