package com.fensatia.sdk.internal

/** The policy configuration. */
internal class PolicyConfig private constructor() {
    /** One configured policy. */
    interface Entry
}
