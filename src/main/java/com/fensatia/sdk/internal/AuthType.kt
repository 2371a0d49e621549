package com.fensatia.sdk.internal

/**
 * What a received push message is, by the keys of its data ([AuthTypeDetector]): an auth push, a
 * Fensatia push (a context or a forward sync), or neither.
 */
enum class AuthType {
    AUTH,
    FENSATIA,
    UNRECOGNIZED
}
