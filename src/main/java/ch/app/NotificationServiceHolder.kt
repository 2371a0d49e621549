/*
 * Singleton holding the last NotificationService given to register; it is null until the first
 * call and can only be set through register.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationServiceHolder @Inject constructor() {
    var notificationService: NotificationService? = null
        private set

    fun register(notificationService: NotificationService) {
        this.notificationService = notificationService
    }
}
