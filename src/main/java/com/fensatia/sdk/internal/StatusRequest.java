package com.fensatia.sdk.internal;

/**
 * What a service session's status message (MessageHandler.buildStatus) is built from; its builder
 * reads nothing of it, so it carries nothing yet.
 */
public final class StatusRequest {
}
