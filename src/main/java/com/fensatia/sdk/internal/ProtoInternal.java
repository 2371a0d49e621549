package com.fensatia.sdk.internal;

/**
 * The interfaces of the protocol messages' enums: a value of an enum field, and the map an enum
 * type finds its values in.
 */
final class ProtoInternal {
    private ProtoInternal() {
    }

    interface EnumValue {
    }

    interface ValueMap<T> {
    }
}
