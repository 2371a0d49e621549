package com.fensatia.sdk.internal

/** Tells whether a string matches. */
interface StringMatcher {
    fun matches(s: String): Boolean
}
