/*
 * Routes parsed statuses to a fixed list of handlers, and finds a single handler by type for
 * direct use.
 */
package com.fensatia.sdk.internal

/**
 * Holds the handlers for smart message statuses.
 * @see StatusHandler
 */
internal class SmartMessageHandlers(private val handlers: List<StatusHandler>) {

    fun dispatch(payload: StatusPayload) {
        val status = SmartMessageStatusParser.parse(payload)
        val type = status.type
        // Every handler whose handles() matches gets the status, in list order; if none matches,
        // the status is dropped.
        for (handler in handlers) {
            if (handler.handles(type)) {
                handler.onStatus(status)
            }
        }
    }

    /**
     * Returns only the first match, unlike dispatch.
     */
    fun handlerFor(type: SyncModels.Kind): StatusHandler {
        for (handler in handlers) {
            if (handler.handles(type)) {
                return handler
            }
        }
        throw HandlerNotFoundException(type.toString())
    }
}
