package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

/**
 * Builds the SMART service request a button's press sends ([SmartRequestFactory]).
 */
internal interface ButtonRequestFactory {
    fun create(endpoint: SmartService.Endpoint, button: Button): SmartService.Request
}
