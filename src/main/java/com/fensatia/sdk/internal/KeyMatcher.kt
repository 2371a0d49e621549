package com.fensatia.sdk.internal

/**
 * Checks the candidates found for a push kind against a [FailureTracker].
 *
 * @param finder finds the candidates for a push kind
 * @param deriver turns a push kind and a candidate into an [Attempt]
 * @param failures holds the count compared with each attempt's threshold
 * @param keyAlias passed to [finder] with every lookup
 */
internal class KeyMatcher(
    private val finder: CandidateFinder,
    private val deriver: SecretDeriver,
    private val failures: FailureTracker,
    private val keyAlias: String
) : MatchChecker {

    /**
     * Whether the tracked count has reached this attempt's threshold.
     */
    private fun isWithinLimit(attempt: Attempt): Boolean {
        if (!(failures.failureCount() >= attempt.maxFailures())) {
            return false
        }
        return true
    }

    /**
     * Whether any candidate for this push kind passes [isWithinLimit].
     */
    override fun matches(kind: MessageCategory): Boolean {
        for (candidate in finder.findCandidates(kind, keyAlias)) {
            if (isWithinLimit(deriver.deriveSecret(kind, candidate))) {
                return true
            }
        }
        return false
    }
}
