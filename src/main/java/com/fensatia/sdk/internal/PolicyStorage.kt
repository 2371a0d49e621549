package com.fensatia.sdk.internal

/** Where policies are stored (PolicyBuilder's shared storage). */
internal interface PolicyStorage
