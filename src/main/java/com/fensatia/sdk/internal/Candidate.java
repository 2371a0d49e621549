package com.fensatia.sdk.internal;

/**
 * What a Ranker scores.
 */
public final class Candidate {
}
