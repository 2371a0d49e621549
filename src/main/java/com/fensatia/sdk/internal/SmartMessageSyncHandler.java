package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One kind of smart message (calls to action or user notifications) of one service: the registry
 * hands it the statuses of its kind, a waiting sync marks it syncing, and the sync's results
 * (reported to it as the kind's sync listener) replace or update the messages it holds and end
 * the sync. Every event is passed on to the app's listener of the kind.
 */
abstract class SmartMessageSyncHandler<T> implements StatusHandler {
    private final SyncModels.Kind type;
    private final List<T> messages = new ArrayList<>();
    private SyncStatus state = SyncStatus.SYNCED;

    protected SmartMessageSyncHandler(SyncModels.Kind type) {
        this.type = type;
    }

    /** The id a message is removed by. */
    protected abstract java.lang.String idOf(T message);

    /** Tells the app's listener that a sync started. */
    protected abstract void announceStart();

    @Override
    public final boolean handles(SyncModels.Kind type) {
        return this.type == type;
    }

    /** A sync waiting on the server starts one here. */
    @Override
    public final void onStatus(SmartMessages.Status status) {
        if (status.getState() == SmartMessages.Status.State.SYNC_WAITING) {
            setState(SyncStatus.SYNCING);
            announceStart();
        }
    }

    public final synchronized SyncStatus getState() {
        return state;
    }

    /** A copy of the messages the last sync left. */
    public final synchronized List<T> getMessages() {
        return new ArrayList<>(messages);
    }

    protected final synchronized void setState(SyncStatus state) {
        this.state = state;
    }

    /** A full sync: its messages replace the held ones. */
    protected final synchronized void replace(List<T> synced) {
        messages.clear();
        messages.addAll(synced);
        state = SyncStatus.SYNCED;
    }

    /** A partial sync: removed ids go, updated messages replace those of the same id or are added. */
    protected final synchronized void update(List<T> updated, List<java.lang.String> removedIds) {
        List<java.lang.String> gone = new ArrayList<>(removedIds != null ? removedIds
                : Collections.<java.lang.String>emptyList());
        for (T message : updated) {
            gone.add(idOf(message));
        }
        for (Iterator<T> it = messages.iterator(); it.hasNext(); ) {
            if (gone.contains(idOf(it.next()))) {
                it.remove();
            }
        }
        messages.addAll(updated);
        state = SyncStatus.SYNCED;
    }
}
