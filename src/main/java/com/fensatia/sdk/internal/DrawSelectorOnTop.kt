/*
 * Supplies identifiers as ByteValue objects: identifiers maps each stored UUID to its bytes in
 * store order, and current wraps whatever the byte source returns.
 */
package com.fensatia.sdk.internal

import java.util.UUID

internal class DrawSelectorOnTop(
    private val uuidStore: UuidStore,
    private val byteSource: ByteSource
) : IdentifierProvider {
    override fun identifiers(): List<ByteValue> {
        return this.uuidStore.uuids()
            .map { uuid: UUID ->
                ByteValue.of(
                    UuidUtil.uuidToBytes(
                        uuid
                    )
                )
            }
    }

    override fun current(): ByteValue {
        val bytes: ByteArray = this.byteSource.getBytes()
        return ByteValue.of(bytes)
    }
}
