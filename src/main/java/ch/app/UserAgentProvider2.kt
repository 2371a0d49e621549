/*
 * Returns a user agent, and adds or removes single-method, lambda-friendly listeners.
 */
package ch.app

interface UserAgentProvider2 {
    fun getUserAgent(): String
    fun addListener(listener: UserAgentListener)
    fun removeListener(listener: UserAgentListener)

    fun interface UserAgentListener {
        fun onUserAgentChanged(userAgent: String)
    }
}
