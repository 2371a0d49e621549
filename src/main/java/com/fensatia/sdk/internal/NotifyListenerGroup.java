package com.fensatia.sdk.internal;

import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import app.strings.StringTable;

/**
 * This group is itself a NotifyListener, so it can be registered anywhere a single listener is
 * expected.
 */
public final class NotifyListenerGroup extends Button<com.fensatia.sdk.listener.NotifyListener> implements com.fensatia.sdk.listener.NotifyListener {
    private static int sequence;
    private static int index = 1;


    // Forwards the notification to every registered listener.
    @Override
    public final void onNotify(@Nullable com.fensatia.sdk.Service service, @Nullable com.fensatia.sdk.Notify notify) {
        // With no listeners the notification is dropped, and a level-5 log entry records that.
        if (getListeners().isEmpty()) {
            int i = sequence + 15;
            index = i % 128;
            TransaktLog.log(5, StringTable.get(1519));
        }
        Iterator<com.fensatia.sdk.listener.NotifyListener> iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            int i = sequence + 35;
            index = i % 128;
            if (i % 2 != 0) {
                com.fensatia.sdk.listener.NotifyListener it = iterator.next();
                Unit unit = null;
                // A null entry is skipped and logged, and delivery continues to the remaining
                // listeners.
                if (it != null) {
                    it.onNotify(service, notify);
                    unit = Unit.INSTANCE;
                } else {
                    int i2 = sequence + 79;
                    index = i2 % 128;
                }
                if (unit == null) {
                    TransaktLog.log(5, "Null NotifyListener in listeners");
                }
                continue;
            }
            iterator.next();
            throw null;
        }
    }
}
