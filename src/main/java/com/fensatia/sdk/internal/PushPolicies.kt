package com.fensatia.sdk.internal

import org.json.JSONObject

/**
 * Reads the context a pushed context payload asks for, as the protocol's "context" message is
 * read: with "queries" present it is the handset queries alone and there are no server queries;
 * otherwise "queries_handset" and "queries_sg" (either may be absent).
 */
internal object PushPolicies {

    /** A missing jwt_header, context_id, tsg_timestamp or ttl_seconds throws JSONException. */
    @JvmStatic
    fun fromPayload(payload: PushPayloadProtos.ContextPayload): ContextDto {
        val data = payload.json
        val header = data.getJSONObject("jwt_header").toString()
        val contextId = data.getString("context_id")
        val tsgTimestamp = data.getLong("tsg_timestamp")
        val ttl = data.getLong("ttl_seconds")
        return if (data.has("queries")) {
            ContextDto(header, contextId, tsgTimestamp, ttl, toMap(data.getJSONObject("queries")), null)
        } else {
            val serverQueries = data.optJSONObject("queries_sg")
            ContextDto(header, contextId, tsgTimestamp, ttl, toMap(data.optJSONObject("queries_handset")),
                serverQueries?.let { toMap(it) })
        }
    }

    /** Each query name with its string parameters; an absent object gives an empty map. */
    private fun toMap(queries: JSONObject?): Map<String, Map<String, String>> {
        val result = LinkedHashMap<String, Map<String, String>>()
        if (queries == null) {
            return result
        }
        for (name in queries.keys()) {
            val params = LinkedHashMap<String, String>()
            val values = queries.optJSONObject(name)
            if (values != null) {
                for (key in values.keys()) {
                    params[key] = values.getString(key)
                }
            }
            result[name] = params
        }
        return result
    }
}
