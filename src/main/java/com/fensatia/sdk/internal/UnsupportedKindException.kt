package com.fensatia.sdk.internal

/** No handler takes the kind: HandlerRegistry's name for [HandlerNotFoundException]. */
typealias UnsupportedKindException = HandlerNotFoundException
