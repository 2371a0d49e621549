package com.fensatia.sdk.internal

/**
 * A call to action the SDK can't map, such as one whose action kind has no call-to-action type.
 */
class InvalidCallToActionException(message: String) : Exception(message)
