/*
 * Holds a push message together with its service callback as one data value.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessage
import com.fensatia.sdk.push.PushMessageServiceCallback

data class PushMessageRequest(val remoteMessage: PushMessage, val callback: PushMessageServiceCallback)
