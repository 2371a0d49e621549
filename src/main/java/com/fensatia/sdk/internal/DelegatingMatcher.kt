/*
 * Reports a string as matching when the delegate source's result for it is matched.
 */
package com.fensatia.sdk.internal

internal class DelegatingMatcher(private val delegate: MatcherSource) :
    StringMatcher {
    override fun matches(s: String): Boolean {
        return delegate.resultFor(s).isMatched()
    }
}
