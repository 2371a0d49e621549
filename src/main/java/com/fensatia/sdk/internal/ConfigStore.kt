package com.fensatia.sdk.internal

/** Keeps configurations; put tells whether the entry was stored. */
internal interface ConfigStore {
    fun put(entry: ConfigEntry): Boolean
}
