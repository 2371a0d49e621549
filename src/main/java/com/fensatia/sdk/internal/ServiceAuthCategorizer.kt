/*
 * Decides whether an auth is deferrable. It checks the cached call-to-action messages of the
 * auth's service for an AUTH entry whose key equals the position key registered for the auth id.
 * Nothing is cached here, so each categorize call queries the message source again.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.AuthCategory

internal class ServiceAuthCategorizer(
    private val source: MessageCache
) : AuthCategorizer {

    private fun entriesFor(serviceId: String): List<AuthEntries.Entry> {
        return fetchItems(serviceId)
            .toAuthItems()
            .filter { it.type() == AuthEntries.Item.Type.AUTH }
            .map { AuthEntries.Entry.from(it.toEntry()) }
    }

    private fun fetchItems(serviceId: String): List<SyncModels.Item> =
        source.findMessages(SyncModels.Kind.CALL_TO_ACTION, serviceId)

    private fun hasMatchingEntry(auth: Auth): Boolean {
        val serviceId = auth.serviceId

        val entries = entriesFor(serviceId)

        val positionKey = PositionRegistry.lookup(auth.id)

        // An empty message list or a key with no match yields false, so categorize returns
        // STANDARD.
        return entries.any { it.key() == positionKey }
    }

    override fun categorize(auth: Auth): AuthCategory {
        return if (hasMatchingEntry(auth)) {
            AuthCategory.DEFERRABLE
        } else {
            AuthCategory.STANDARD
        }
    }

    companion object {
        private fun List<SyncModels.Item>.toAuthItems(): List<AuthEntries.Item> =
            map { AuthEntries.Item.of(it.key) }
    }
}
