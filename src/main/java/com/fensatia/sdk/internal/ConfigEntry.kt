package com.fensatia.sdk.internal

/** A configuration's content, its kind and its metadata, as stored. */
internal class ConfigEntry(val content: String, val type: ConfigType, val metadata: String)
