package com.fensatia.sdk.internal

/** An OTP update as [OtpHandler] reads it: its source's primary and secondary item lists. */
class OtpModel private constructor() {

    interface Update {
        val source: Source
    }

    interface Source {
        val primary: Items
        val secondary: Items
    }

    interface Items {
        val items: List<Any>
    }
}
