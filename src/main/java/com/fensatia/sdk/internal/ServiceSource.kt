package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToActionSyncListener
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener

/** Gives [HandlerRegistry] the app's sync listener of each inbox kind. */
interface ServiceSource {
    fun callToActionSyncListener(): CallToActionSyncListener

    fun userNotificationSyncListener(): UserNotificationSyncListener
}
