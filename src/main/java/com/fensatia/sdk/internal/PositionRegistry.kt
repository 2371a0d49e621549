package com.fensatia.sdk.internal

/**
 * The position key an auth is referred to by in the call-to-action items of its service: the
 * auth's id.
 */
internal object PositionRegistry {
    fun lookup(authId: String): String = authId
}
