package com.fensatia.sdk.internal

/**
 * The SMART service request a pressed button sends ([SmartRequestFactory]): its target and its
 * payload (the button's kind, role, label and PIN).
 */
internal class SmartService private constructor() {

    /** The target of a request. */
    interface Endpoint

    class Request private constructor(private val endpoint: Endpoint?, private val payload: Payload?) {

        class Builder internal constructor() {
            private var endpoint: Endpoint? = null
            private var payload: Payload? = null

            fun endpoint(endpoint: Endpoint): Builder = apply { this.endpoint = endpoint }

            fun payload(payload: Payload.Builder): Builder = apply { this.payload = payload.build() }

            fun build(): Request = Request(endpoint, payload)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Payload private constructor(
        private val kind: PayloadKind?,
        private val role: String?,
        private val label: String?,
        private val pin: String?
    ) {

        class PayloadKind private constructor(private val pinRequired: Boolean) {

            class Builder internal constructor() {
                private var pinRequired = false

                fun pinRequired(pinRequired: Boolean): Builder = apply { this.pinRequired = pinRequired }

                fun build(): PayloadKind = PayloadKind(pinRequired)
            }

            companion object {
                @JvmStatic
                fun builder(): Builder = Builder()
            }
        }

        class Builder internal constructor() {
            private var kind: PayloadKind? = null
            private var role: String? = null
            private var label: String? = null
            private var pin: String? = null

            fun kind(kind: PayloadKind): Builder = apply { this.kind = kind }

            fun role(role: String): Builder = apply { this.role = role }

            fun label(label: String): Builder = apply { this.label = label }

            fun pin(pin: String?): Builder = apply { this.pin = pin }

            fun build(): Payload = Payload(kind, role, label, pin)
        }

        companion object {
            @JvmStatic
            fun builder(): Builder = Builder()
        }
    }
}
