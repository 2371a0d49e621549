package com.fensatia.sdk.internal

/** Takes the two sides of an OTP [Diff] and holds the items [OtpHandler] presents. */
interface OtpSink {
    fun onFirst(items: List<Any>)

    fun onSecond(items: List<Any>)

    fun items(): List<Any>
}
