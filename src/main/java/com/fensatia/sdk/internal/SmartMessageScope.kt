package com.fensatia.sdk.internal

/**
 * The kind of smart message a status belongs to: MessageCategory, the status store's key part.
 */
typealias SmartMessageScope = MessageCategory
