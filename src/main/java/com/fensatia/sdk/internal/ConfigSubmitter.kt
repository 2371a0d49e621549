package com.fensatia.sdk.internal

/** Hands a configuration's content on for its kind. */
internal interface ConfigSubmitter {
    fun submit(content: String, type: ConfigType)
}
