package com.fensatia.sdk.internal

/**
 * Reads a received smart message status ([SmartMessages] describes the wire form).
 */
internal object SmartMessageStatusParser {

    /**
     * A type or state number nothing has throws IllegalArgumentException; a payload cut short
     * throws InvalidMessageException.
     */
    @JvmStatic
    fun parse(payload: StatusPayload): SmartMessages.Status {
        val reader = CodedReader.newInstance(payload.bytes)
        var type = 0
        var state = 0
        var tag = reader.readTag()
        while (tag != 0) {
            when (tag ushr 3) {
                1 -> type = reader.readInt64().toInt()
                2 -> state = reader.readInt64().toInt()
                else -> reader.skipField(tag)
            }
            tag = reader.readTag()
        }
        val category = MessageCategory.values().firstOrNull { it.code() == type }
            ?: throw IllegalArgumentException("status type $type")
        val kind = SyncModels.Kind.values().first { MessageCategory.fromType(it) == category }
        return SmartMessages.Status.builder().setType(kind).setState(SmartMessages.Status.State.forNumber(state)).build()
    }
}
