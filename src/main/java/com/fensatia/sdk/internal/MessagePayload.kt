package com.fensatia.sdk.internal

/**
 * A forward sync envelope's payload: the bytes of the body its type carries.
 */
typealias MessagePayload = ByteSequence
