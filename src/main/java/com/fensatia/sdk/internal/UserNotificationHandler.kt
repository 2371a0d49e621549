package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener

/** [HandlerRegistry]'s handler of the user notification kind. */
class UserNotificationHandler(
    private val listener: UserNotificationSyncListener,
    private val service: Service,
    private val content: ContentSource,
    private val storeSource: StoreSource
) : Handler
