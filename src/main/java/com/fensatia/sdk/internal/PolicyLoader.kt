package com.fensatia.sdk.internal

/** Loads a policy for a PolicyReader. */
internal interface PolicyLoader
