/*
 * Lazily builds one inbox handler per sync kind and caches it in the registry. Call-to-action
 * handlers get the header source, and user-notification handlers get the content source. Both
 * share the service and the store source. Any other kind throws UnsupportedKindException.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.internal.CallToActionInboxHandler as CallToActionHandler
import com.fensatia.sdk.internal.SyncModels.Kind
import java.util.LinkedHashMap

class HandlerRegistry(private val service: Service, private val source: ServiceSource,
        private val header: HeaderSource,
        private val content: ContentSource, private val storeSource: StoreSource) {
    /**
     * LinkedHashMap keeps the kinds in the order they were first requested.
     */
    private val cache: MutableMap<Kind, Handler> = LinkedHashMap()

    private fun create(kind: Kind): Handler {
        return when (kind) {
            Kind.CALL_TO_ACTION -> CallToActionHandler(
                    source.callToActionSyncListener(), service,
                    header, storeSource)

            Kind.USER_NOTIFICATION -> UserNotificationHandler(
                    source.userNotificationSyncListener(), service,
                    content, storeSource)

            else -> throw UnsupportedKindException(kind.toString())
        }
    }

    // Creates the handler on first request and reuses it afterwards.
    fun handlerFor(kind: Kind): Handler {
        var handler = cache[kind]
        // If create throws, nothing is cached, so an unsupported kind throws again on every later
        // request.
        if (handler == null) {
            handler = create(kind)
            cache[kind] = handler
        }
        return handler
    }
}
