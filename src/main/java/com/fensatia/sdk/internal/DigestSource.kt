package com.fensatia.sdk.internal

/** What a digest is calculated over. */
internal interface DigestSource
