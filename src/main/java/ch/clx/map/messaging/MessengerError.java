package ch.clx.map.messaging;

import ch.app.Tag;

/**
 * Why the messenger could not deliver a message.
 */
public enum MessengerError implements Tag
{
    INVALID_FORMAT,
    MISSING_TAG,
    UNRECOGNIZED_TAG,
    INVALID_DATA,
    BROADCAST_RESPONSE_NOT_SUPPORTED
}
