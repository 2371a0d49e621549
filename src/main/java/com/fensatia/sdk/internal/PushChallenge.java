package com.fensatia.sdk.internal;

/**
 * The push message a ClientDataGenerator answers.
 */
public final class PushChallenge {
}
