package com.fensatia.sdk.internal

/** A token's payload in its encoded form is a PayloadPart. */
typealias TokenPayload = PayloadPart
