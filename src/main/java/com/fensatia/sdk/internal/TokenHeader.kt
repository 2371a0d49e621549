package com.fensatia.sdk.internal

/** A token's header in its encoded form is a HeaderPart. */
typealias TokenHeader = HeaderPart
