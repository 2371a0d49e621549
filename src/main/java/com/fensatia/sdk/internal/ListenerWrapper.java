/*
 * Pairs an optional TDataListener with a flag that marks the wrapper as empty. of wraps a given
 * listener and empty wraps none. The static counter and seed are updated by every method and do
 * not change what of, empty or isEmpty return.
 */
package com.fensatia.sdk.internal;

public final class ListenerWrapper {
    private static int counter;
    private static int seed = 1;
    private final boolean empty;
    private final TDataListener listener;

    private ListenerWrapper(TDataListener transaktListener, boolean z) {
        this.listener = transaktListener;
        this.empty = z;
    }

    /**
     * A null listener still yields a wrapper whose isEmpty is false.
     */
    public static ListenerWrapper of(TDataListener transaktListener) {
        ListenerWrapper wrapper = new ListenerWrapper(transaktListener, false);
        int i = seed + 35;
        counter = i % 128;
        int i1 = i % 2;
        return wrapper;
    }

    public static ListenerWrapper empty() {
        ListenerWrapper wrapper = new ListenerWrapper(null, true);
        int i = seed + 13;
        counter = i % 128;
        int i1 = i % 2;
        return wrapper;
    }

    public final boolean isEmpty() {
        int i = counter + 103;
        int i1 = seed = i % 128;
        int i2 = i % 2;
        boolean z = this.empty;
        int i3 = i1 + 97;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    public final TDataListener getListener() {
        int i = seed + 117;
        counter = i % 128;
        if ((i % 2 != 0 ? 84 : 51) == 51) {
            return this.listener;
        }
        throw null;
    }
}
