package com.fensatia.sdk.internal

/** The kind of a configuration is the ResponseType a command asks for. */
internal typealias ConfigType = ResponseType
