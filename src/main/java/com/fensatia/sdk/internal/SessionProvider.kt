package com.fensatia.sdk.internal

/**
 * Supplies the current session (SessionDelegate asks on every call).
 */
internal interface SessionProvider {
    fun provideSession(): Session
}
