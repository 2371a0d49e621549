package com.fensatia.sdk.internal

/** What a TokenSigner returns. */
interface SignedToken
