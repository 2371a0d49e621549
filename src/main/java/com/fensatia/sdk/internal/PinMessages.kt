package com.fensatia.sdk.internal

/**
 * The messages an AppPinListener hears and sends: the listener built from a pin source's secret,
 * the entry built from its items, the millis an OTP checker is updated with, and a result.
 */
class PinMessages private constructor() {

    class Listener private constructor(val secret: String) {
        class Builder {
            private var secret: String? = null

            fun build(secret: String): Builder {
                this.secret = secret
                return this
            }

            fun get(): Any = Listener(secret!!)
        }

        companion object {
            @JvmStatic
            fun create(): Builder = Builder()
        }
    }

    class Entry private constructor(val items: List<String>) {
        class Builder {
            private var items: List<String>? = null

            fun build(items: List<String>): Builder {
                this.items = items
                return this
            }

            fun get(): Any = Entry(items!!)
        }

        companion object {
            @JvmStatic
            fun create(): Builder = Builder()
        }
    }

    class PinMillis

    class PinResult(val state: State) {
        enum class State {
            FAILED
        }
    }
}
