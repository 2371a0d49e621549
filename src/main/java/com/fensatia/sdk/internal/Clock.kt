package com.fensatia.sdk.internal

import java.util.Date

/** The time a token is checked against, and the time it runs out (UtcClock). */
interface Clock {
    fun now(): Date

    fun expiryFrom(token: Token): Date
}
