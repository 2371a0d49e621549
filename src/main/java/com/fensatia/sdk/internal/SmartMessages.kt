package com.fensatia.sdk.internal

/**
 * The smart message statuses a service's inbox handlers ([StatusHandler]) are given: the inbox kind
 * a status is for and its sync state. The wire form [SmartMessageStatusParser] reads:
 * <pre>
 * Status { 1 type: int32 (MessageCategory's code), 2 state: State }
 * </pre>
 */
class SmartMessages private constructor() {

    class Status private constructor(val type: SyncModels.Kind, val state: State) {

        enum class State(val number: Int) {
            /** The server holds items to sync: the inbox is to sync again. */
            SYNC_WAITING(1);

            companion object {
                @JvmStatic
                fun forNumber(number: Int): State =
                    values().firstOrNull { it.number == number } ?: throw IllegalArgumentException("status state $number")
            }
        }

        class Builder internal constructor() {
            private var type: SyncModels.Kind? = null
            private var state: State? = null

            fun setType(type: SyncModels.Kind): Builder = apply { this.type = type }

            fun setState(state: State): Builder = apply { this.state = state }

            /** Both the type and the state must be set. */
            fun build(): Status = Status(checkNotNull(type) { "type" }, checkNotNull(state) { "state" })
        }

        companion object {
            @JvmStatic
            fun builder(): Builder = Builder()
        }
    }
}
