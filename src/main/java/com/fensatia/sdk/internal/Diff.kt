package com.fensatia.sdk.internal

/**
 * The difference between two item lists: [first] holds the items only the primary list has,
 * [second] those only the secondary list has, each in its list's order.
 */
class Diff(primary: List<Any>, secondary: List<Any>) {
    val first: List<Any> = primary.filterNot { it in secondary }
    val second: List<Any> = secondary.filterNot { it in primary }
}
