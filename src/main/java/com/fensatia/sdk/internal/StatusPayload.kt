package com.fensatia.sdk.internal

/**
 * A smart message status as received, in its wire form.
 */
class StatusPayload(val bytes: ByteArray)
