/*
 * Classifies a payload by its keys; the AUTH test runs first, so a map holding both key sets
 * resolves to AUTH, never FENSATIA.
 */
package com.fensatia.sdk.internal

import app.strings.L

class AuthTypeResolver : AuthTypeDetector {

    override fun detect(payload: Map<String, String>): AuthType = when {
        payload.hasAuthKeys() -> AuthType.AUTH
        payload.hasFensatiaKey() -> AuthType.FENSATIA
        else -> AuthType.UNRECOGNIZED
    }

    private fun Map<String, String>.hasAuthKeys() = containsKey(L.a(1664)) && containsKey("uuid")

    private fun Map<String, String>.hasFensatiaKey() = containsKey("fensatia")
}
