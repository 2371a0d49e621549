package com.fensatia.sdk.internal

/** The handler [HandlerRegistry] keeps for one inbox kind. */
interface Handler
