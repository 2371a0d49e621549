package com.fensatia.sdk.internal

/** A token's signing key is the user certificate: its common name is the header's kid. */
typealias SigningKey = Certificate
