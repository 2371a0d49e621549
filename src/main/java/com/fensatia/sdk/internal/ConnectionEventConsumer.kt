package com.fensatia.sdk.internal

/**
 * Takes the [ConnectionEvent]s a [ConnectionRequester] dispatches once its connect succeeds (the
 * built ConnectionEventHandler is the check body over a ConnectionContextEvent, another type).
 */
internal interface ConnectionEventConsumer {
    fun handle(event: ConnectionEvent)
}
