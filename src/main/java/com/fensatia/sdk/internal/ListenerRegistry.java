/*
 * Tracks outstanding operations sent over the inherited service channel, queued per operation id,
 * and hands them back when a reply arrives, a timeout fires or everything is cancelled. submit
 * attaches a timeout task, queues the operation and sends its message unless a shared operation
 * with the same id is already waiting. listenersFor is the one place queues are drained:
 * cancelFor, the timeout task and cancelAll all go through it. Queue changes run under the
 * instance lock, and the map itself is also synchronized.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import app.strings.StringTable;

class ListenerRegistry extends ServiceChannel implements ListenerHost {
    /**
     * Each key is an operation id, and its list keeps operations in submit order. Lists drained to
     * empty stay in the map and are reused by the next register.
     */
    private final Map<java.lang.Object, LinkedList<PendingOperation>> listenersByKey = Collections.synchronizedMap(new HashMap());

    public ListenerRegistry(ServiceChannel channel, java.lang.String str, AbstractRequestFactory store, MessageChannel settings, UserCertificateStore callback, CertificateChainClient identity) {
        super(channel, str, store, settings, callback, identity);
    }

    /**
     * Removes the operations listenersFor would return and stops their timers, returning them so
     * the caller can complete them; it does not invoke their callbacks.
     */
    @NonNull
    public final synchronized List<PendingOperation> cancelFor(@NonNull java.lang.Object obj) {
        List<PendingOperation> listenersFor = listenersFor(obj);
        for (PendingOperation next : listenersFor) {
            next.cancelTimer();
        }
        return listenersFor;
    }

    private synchronized boolean register(PendingOperation operation) {
        java.lang.Object operationId = operation.getOperationId();
        // A null id has nowhere to be queued and is rejected.
        if (operationId != null) {
            LinkedList<PendingOperation> linkedList = this.listenersByKey.get(operationId);
            if (linkedList == null) {
                linkedList = new LinkedList<>();
                this.listenersByKey.put(operationId, linkedList);
            }
            linkedList.offer(operation);
            // true when an operation with the same id was already waiting
            return linkedList.size() > 1;
        }
        throw new IllegalArgumentException(StringTable.get(192));
    }

    /**
     * Removes rather than looks up: the returned list is detached from the map. An unknown id or
     * an empty queue yields an empty list.
     */
    public final synchronized List<PendingOperation> listenersFor(java.lang.Object obj) {
        ArrayList<PendingOperation> arrayList;
        if (obj != null) {
            LinkedList<PendingOperation> linkedList = this.listenersByKey.get(obj);
            if (linkedList != null && linkedList.peek() != null) {
                arrayList = new ArrayList<>(1);
                // shared operations are all handed out at once, others one by one
                if (linkedList.peek().isShared()) {
                    arrayList.addAll(linkedList);
                    linkedList.clear();
                } else {
                    arrayList.add(linkedList.poll());
                }
            } else {
                arrayList = new ArrayList<>(0);
            }
        } else {
            throw new IllegalArgumentException("operationId is null");
        }
        return arrayList;
    }

    /**
     * Returns 0 without sending when a shared operation joins a queue that already holds an
     * operation with its id, so one request serves all of them; otherwise returns what send
     * reports for the operation's message. The timeout task is attached before registering, so
     * every queued operation carries one.
     */
    @Override
    public final synchronized int submit(@NonNull PendingOperation operation) {
        TimerTask createTask;
        createTask = createTask(operation.getOperationId());
        operation.setTimeoutTask(createTask);
        if (register(operation) && operation.isShared()) {
            return 0;
        }
        return send(operation.getMessage());
    }

    @Override
    public final void shutdown() {
        try {
            super.shutdown();
        } catch (Exception ignored) {
            // failures while shutting down are ignored
        }
    }

    /**
     * Any failure in prepare or start is reported only as SERVICE_UNAVAILABLE. start is skipped if
     * prepare fails. A deferred step completes once the connection is made.
     */
    public final void load(Task callback) {
        try {
            prepare();
            start();
            completeOnStart(callback);
        } catch (Exception unused) {
            callback.onError(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
        }
    }

    public final void cancelAll() {
        synchronized (this) {
            // Iterates copies of the map values and of each list because cancelFor removes from
            // those same lists. A non-shared queue of three is emptied by three calls; for a
            // shared queue the first call drains it and later calls get nothing.
            Iterator it = new ArrayList(this.listenersByKey.values()).iterator();
            while (it.hasNext()) {
                Iterator it2 = new LinkedList((LinkedList) it.next()).iterator();
                while (it2.hasNext()) {
                    cancelFor(((PendingOperation) it2.next()).getOperationId());
                }
            }
        }
    }

    /**
     * The task only defines what a timeout does; this method does not schedule it. When run, it
     * removes the operations queued under the id (one or all, depending on sharing), stops each
     * one's timer and then calls its onTimeout.
     */
    private TimerTask createTask(final java.lang.Object obj) {
        TimerTask timeoutTask = new TimerTask() {
            @Override
            public final void run() {
                for (PendingOperation operation : ListenerRegistry.this.listenersFor(obj)) {
                    operation.cancelTimer();
                    operation.onTimeout();
                }
            }
        };
        return timeoutTask;
    }
}
