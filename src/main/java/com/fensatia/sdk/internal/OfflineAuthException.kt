package com.fensatia.sdk.internal

/**
 * An offline answer cannot be made (OfflineAuthOtpProvider: no offline auth payload cached yet).
 */
class OfflineAuthException(message: String) : IllegalStateException(message)
