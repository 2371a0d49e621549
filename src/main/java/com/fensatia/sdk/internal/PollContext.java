package com.fensatia.sdk.internal;

/**
 * What a poll request is built for (RequestFactory.pollRequest). No caller sets or reads anything
 * of it yet.
 */
public final class PollContext {
}
