package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncState;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;

/**
 * A service's calls to action as its last sync left them, each with its stored read status.
 */
final class CallToActionServiceImpl implements com.fensatia.sdk.callstoaction.CallToActionService {
    private final CallToActionSyncHandler channel;
    private final CallToActionStore store;

    public CallToActionServiceImpl(CallToActionSyncHandler channel, CallToActionStore store) {
        this.channel = channel;
        this.store = store;
    }

    @Override
    public final List<CallToAction> getCallsToAction() {
        List<CallToAction> actions = new ArrayList<>();
        for (CallToAction action : channel.getMessages()) {
            actions.add(store.withStoredStatus(action));
        }
        return actions;
    }

    @Override
    public final void markAllAsRead(List<CallToAction> callsToAction) {
        for (CallToAction action : callsToAction) {
            markAsRead(action);
        }
    }

    @Override
    public final void markAllAsUnread(List<CallToAction> callsToAction) {
        for (CallToAction action : callsToAction) {
            markAsUnread(action);
        }
    }

    @Override
    public final void markAsRead(CallToAction callToAction) {
        store.setStatus(callToAction, SmartMessageStatus.READ);
    }

    @Override
    public final void markAsUnread(CallToAction callToAction) {
        store.setStatus(callToAction, SmartMessageStatus.UNREAD);
    }

    @Override
    public final CallToActionSyncState getSyncState() {
        switch (channel.getState()) {
            case SYNCING:
                return CallToActionSyncState.SYNCING;
            case ERROR:
                return CallToActionSyncState.ERROR;
            default:
                return CallToActionSyncState.SYNCED;
        }
    }
}
