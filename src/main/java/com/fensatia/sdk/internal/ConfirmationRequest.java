package com.fensatia.sdk.internal;

/**
 * What a service session's confirmation message (MessageHandler.buildConfirmation) is built from;
 * its builder reads nothing of it, so it carries nothing yet.
 */
public final class ConfirmationRequest {
}
