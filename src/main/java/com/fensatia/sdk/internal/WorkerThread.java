/*
 * Background thread that drains a shared queue into an ItemWriter. enqueue adds an item under the
 * queue's lock and wakes the thread. While its RunState stays active, run writes each queued item
 * and removes it from the front even when the write throws, then waits. An exception escaping the
 * loop ends the thread and calls the writer's onFailure.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.strings.StringTable;

public final class WorkerThread extends Thread {


    public final boolean batched;

    public RunState runState = new RunState();

    public Vector queue = new Vector();

    public ItemWriter writer;

    public WorkerThread(ItemWriter writer, boolean batched){
        super(StringTable.get(1054) + java.lang.System.currentTimeMillis());
        this.batched = batched;
        this.writer = writer;
        runState.activate();
    }

    public int enqueue(Object data) {
        synchronized (queue) {
            queue.addElement(data);
            queue.notify();
            return queue.size();
        }
    }

    // In batched mode the writer is flushed and closed once per batch, otherwise once per item.
    @Override
    public void run(){
        try{
            while(runState.isActive()){
                synchronized (queue) {
                    // The size is read under the lock, and enqueue needs that lock too, so no item
                    // can arrive while the drain runs.
                    int size = queue.size();
                    if (size > 0) {
                        if (batched)
                            writer.flush();
                        while (size > 0) {
                            if (!batched) {
                                writer.flush();
                            }
                            try {
                                writer.write(queue.elementAt(0));
                            } finally {
                                queue.removeElementAt(0);
                            }
                            if (!batched) {
                                writer.close();
                            }
                            size--;
                        }
                        if (batched) {
                            writer.close();
                        }
                    }
                    try {
                        // wait releases the lock so enqueue can go ahead; items added before this
                        // point were already drained above, so none of them waits for a notify.
                        queue.wait();
                    } catch (Exception ex) {
                    }
                }
            }
        }catch (Exception ex) {
            writer.onFailure();
        }
    }
}
