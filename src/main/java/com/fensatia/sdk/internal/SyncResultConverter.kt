package com.fensatia.sdk.internal

/**
 * The ids listeners get for removed sync items: each item's message id in the form ItemKeys gives
 * (the id the message store keys its status by).
 */
internal object SyncResultConverter {
    fun convert(items: List<SyncModels.Item>): List<String> = items.map { ItemKeys.format(it.messageId()) }
}
