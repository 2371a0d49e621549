package com.fensatia.sdk.internal;

/**
 * What a service session's selection message (MessageHandler.buildSelection) is built from; its
 * builder reads nothing of it, so it carries nothing yet.
 */
public final class SelectionRequest {
}
