package com.fensatia.sdk.internal

/** What a revocation store is asked about. */
interface Validation
