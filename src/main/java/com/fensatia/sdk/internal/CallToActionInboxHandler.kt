package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToActionSyncListener

/** [HandlerRegistry]'s handler of the call-to-action kind (its CallToActionHandler). */
class CallToActionInboxHandler(
    private val listener: CallToActionSyncListener,
    private val service: Service,
    private val header: HeaderSource,
    private val storeSource: StoreSource
) : Handler
