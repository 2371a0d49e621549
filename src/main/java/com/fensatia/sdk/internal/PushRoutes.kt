package com.fensatia.sdk.internal

/**
 * The routes a forward-sync push names by its route key: the key is the code of the inbox kind
 * ([MessageCategory]) the pushed items are of.
 */
internal class PushRoutes private constructor() {

    class Lookup private constructor(private val kind: MessageCategory?) {
        /** The inbox kind of the route, or null for a key no kind has. */
        fun kind(): MessageCategory? = kind

        companion object {
            @JvmStatic
            fun find(routeKey: Int): Lookup = Lookup(MessageCategory.values().firstOrNull { it.code() == routeKey })
        }
    }
}
