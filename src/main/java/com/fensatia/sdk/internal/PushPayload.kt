package com.fensatia.sdk.internal

/**
 * The Fensatia push payload, as the "fensatia" entry of a push message's data carries it once
 * decoded from Base64, in protocol-buffer wire format:
 * <pre>
 * Lookup { 1 type: Type, 2 id: bytes, 3 payload: bytes, 4 route_key: int32 }
 * </pre>
 * id is the service's id (its 16 UUID bytes) for a context, payload the body of the type (a forward
 * sync's is the service's id), route_key the kind of inbox a forward sync is for. Unknown fields are skipped; absent ones read as empty or zero.
 */
class PushPayload private constructor() {

    enum class Type(val number: Int) {
        CONTEXT(1),
        FORWARD_SYNC(2);

        companion object {
            /** Throws IllegalArgumentException for a number no type has. */
            @JvmStatic
            fun forNumber(number: Int): Type =
                values().firstOrNull { it.number == number } ?: throw IllegalArgumentException("push type $number")
        }
    }

    class Lookup(val type: Type, val id: ItemKey, val payload: ByteArray, val routeKey: Int) {
        companion object {
            /**
             * A payload without a type, or with a type no [Type] has, throws IllegalArgumentException;
             * one cut short throws InvalidMessageException.
             */
            @JvmStatic
            fun parseFrom(bytes: ByteArray): Lookup {
                val reader = CodedReader.newInstance(bytes)
                var type = 0
                var id = ByteArray(0)
                var payload = ByteArray(0)
                var routeKey = 0
                var tag = reader.readTag()
                while (tag != 0) {
                    when (tag ushr 3) {
                        1 -> type = reader.readInt64().toInt()
                        2 -> id = reader.readBytes().toByteArray()
                        3 -> payload = reader.readBytes().toByteArray()
                        4 -> routeKey = reader.readInt64().toInt()
                        else -> reader.skipField(tag)
                    }
                    tag = reader.readTag()
                }
                return Lookup(Type.forNumber(type), ItemKey(id), payload, routeKey)
            }
        }
    }
}
