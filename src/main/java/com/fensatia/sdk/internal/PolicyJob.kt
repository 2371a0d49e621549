package com.fensatia.sdk.internal

/** One job PolicyBuilder builds. */
internal interface PolicyJob
