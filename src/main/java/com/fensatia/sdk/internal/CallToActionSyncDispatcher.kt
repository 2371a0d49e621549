/*
 * Relays sync events for one service to a CallToActionSyncListener. Item data is mapped with the
 * service id on the calling thread, and then each listener callback is posted through the executor
 * with the service attached.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToActionSyncListener
import com.fensatia.sdk.internal.ForwardSyncStateUpdate as SyncResult
import com.fensatia.sdk.internal.SyncModels as ExclusiveCores

internal class CallToActionSyncDispatcher(
    private val listener: CallToActionSyncListener,
    private val service: Service,
    private val resultMapper: ResultMapper,
    private val executor: CallbackExecutor
) : SyncEventHandler {

    override fun handleResult(results: SyncResult) {
        val updated = resultMapper.map(results.added, service.serviceId)

        val removed = SyncResultConverter.convert(results.removed)

        // Mapping and conversion finish before the lambda is posted, so the listener receives
        // finished lists rather than raw sync results.
        executor.execute { listener.onUpdate(service, updated, removed) }
    }

    override fun handleError(error: Error) {
        executor.execute { listener.onError(service, error) }
    }

    override fun handleStart() {
        executor.execute { listener.onStart(service) }
    }

    override fun handleItems(items: List<ExclusiveCores.Item>) {
        val list = resultMapper.map(items, service.serviceId)
        executor.execute { listener.onComplete(service, list) }
    }
}
