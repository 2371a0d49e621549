/*
 * Scores a possibly null value, or a non-null Candidate, as an int.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Ranker {

    int rank(@Nullable java.lang.Object value);

    int rankCandidate(@NotNull Candidate candidate);

}
