package com.fensatia.sdk.internal

/** The source of one configured policy. */
internal interface PolicySource
