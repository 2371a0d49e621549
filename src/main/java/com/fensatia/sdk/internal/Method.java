/*
 * Fans register and unregister events out to every listener held by the Button base class, so one
 * instance can itself be installed as a single RegisterListener. Each event logs a warning when
 * the list is empty and logs and skips null entries instead of failing. Listeners are called
 * synchronously on the caller's thread, in iteration order.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.RegisterListener;

import java.util.Iterator;

import org.jetbrains.annotations.Nullable;

import app.strings.StringTable;

public final class Method extends Button<RegisterListener> implements RegisterListener {
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public final void onRegister(@Nullable Service service) {
        // An empty list is only logged; the loop below then runs zero times, so the event reaches
        // no one.
        if (getListeners().isEmpty()) {
            counterA = (counterB + 113) % 128;
            TransaktLog.log(5, StringTable.get(117));
        }
        Iterator it = getListeners().iterator();
        while (it.hasNext()) {
            RegisterListener next = (RegisterListener) it.next();
            // Null entries are logged and skipped so that one empty slot does not stop delivery to
            // the listeners after it.
            if (next != null) {
                next.onRegister(service);
            } else {
                counterB = (counterA + 55) % 128;
                TransaktLog.log(5, "Null RegisterListener in listeners");
            }
        }
        counterA = (counterB + 101) % 128;
    }

    @Override
    public final void onUnregister(@Nullable Service service) {
        counterA = (counterB + 55) % 128;
        if (getListeners().isEmpty()) {
            int i2 = counterA + 105;
            counterB = i2 % 128;
            // Whether the message is logged at level 4 or 5 depends on the parity of the shared
            // counter, not on the event or the service.
            if (!(i2 % 2 == 0)) {
                TransaktLog.log(4, "RegisterListener not set");
            } else {
                TransaktLog.log(5, "RegisterListener not set");
            }
        }
        Iterator it = getListeners().iterator();
        counterB = (counterA + 23) % 128;
        while (it.hasNext()) {
            RegisterListener registerListener = (RegisterListener) it.next();
            if (registerListener != null) {
                registerListener.onUnregister(service);
            } else {
                TransaktLog.log(5, "Null RegisterListener in listeners");
            }
        }
    }
}
