/*
 * Callback that forwards an OpenDashboardMessage, together with the stored handler, to
 * MapBase.onDashboardOpened.
 */
package ch.app;

import app.strings.NativeLoader;

public final class EventForwarder implements Callback2 {
    public final MapBase handler;

    static {
        // Runs once when the class is loaded, before any constructor or invoke call.
        NativeLoader.init();
    }

    public EventForwarder(MapBase handler) {

        this.handler = handler;
    }

    @Override
    public final void invoke(java.lang.Object arg) {
        // A non-null argument of any other type fails here with ClassCastException.
        MapBase.onDashboardOpened(handler, (OpenDashboardMessage) arg);
    }
}
