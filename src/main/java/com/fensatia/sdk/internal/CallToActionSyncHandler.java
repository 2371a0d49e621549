package com.fensatia.sdk.internal;

import java.util.List;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.callstoaction.CallToAction;

/**
 * The calls to action of one service (see SmartMessageSyncHandler); the app hears every sync event
 * through its call-to-action sync listener.
 */
final class CallToActionSyncHandler extends SmartMessageSyncHandler<CallToAction>
        implements com.fensatia.sdk.callstoaction.CallToActionSyncListener {
    private final Service service;
    private final CallbackExecutor dispatcher;
    private final com.fensatia.sdk.callstoaction.CallToActionSyncListener listener;

    public CallToActionSyncHandler(Service service, com.fensatia.sdk.callstoaction.CallToActionSyncListener listener,
            CallbackExecutor dispatcher) {
        super(SyncModels.Kind.CALL_TO_ACTION);
        this.service = service;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }

    @Override
    protected final java.lang.String idOf(CallToAction message) {
        return message.getId();
    }

    @Override
    protected final void announceStart() {
        dispatcher.post(new Runnable() {
            @Override
            public final void run() {
                listener.onStart(service);
            }
        });
    }

    @Override
    public final void onStart(Service service) {
        setState(SyncStatus.SYNCING);
        listener.onStart(service);
    }

    @Override
    public final void onUpdate(Service service, List<CallToAction> callsToAction, List<java.lang.String> removedIds) {
        update(callsToAction, removedIds);
        listener.onUpdate(service, callsToAction, removedIds);
    }

    @Override
    public final void onComplete(Service service, List<CallToAction> callsToAction) {
        replace(callsToAction);
        listener.onComplete(service, callsToAction);
    }

    @Override
    public final void onError(Service service, com.fensatia.sdk.Error error) {
        setState(SyncStatus.ERROR);
        listener.onError(service, error);
    }
}
