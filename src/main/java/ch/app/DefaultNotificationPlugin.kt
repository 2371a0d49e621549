/*
 * Injectable singleton BrowserPlugin that adds no behaviour of its own.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultNotificationPlugin @Inject constructor() : BrowserPlugin {
}
