package com.fensatia.sdk.internal

/**
 * Equality and copies include the private fields too; queriesSg may be null, queriesHandset never
 * is.
 */
data class ContextDto(private val jwtHeaderJson: String, val contextId: String, private val tsgTimestamp: Long, private val ttlSeconds: Long, val queriesHandset: Map<String, Map<String, String>>, val queriesSg: Map<String, Map<String, String>>?) {
    fun jwtHeader(): String {
        val jwtHeaderJson1 = jwtHeaderJson
        return jwtHeaderJson1
    }

    fun getTsgTimestamp(): Long {
        val tsgTimestamp1 = tsgTimestamp
        return tsgTimestamp1
    }

    fun getTtlSeconds(): Long {
        val ttlSeconds1 = ttlSeconds
        return ttlSeconds1
    }

    companion object {
        /**
         * The reflective form AuthAnswerCallback reads the request's JWT header in: args[0] is the
         * ContextDto; key, check and identity are ignored.
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, check: Int, identity: Int): Any =
            (args[0] as ContextDto).jwtHeader()
    }
}
