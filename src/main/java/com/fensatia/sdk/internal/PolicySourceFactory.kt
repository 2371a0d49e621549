package com.fensatia.sdk.internal

/** Makes the source of a configured policy. */
internal interface PolicySourceFactory {
    fun create(entry: PolicyConfig.Entry): PolicySource
}
