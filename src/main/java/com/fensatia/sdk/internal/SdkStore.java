package com.fensatia.sdk.internal;

/**
 * Network availability for the connection: whether the device is online, and a listener told of
 * each connectivity change. Notify/setX are the names the connection manager calls them by.
 */
public interface SdkStore {
    boolean isOnline();

    void addListener(ConnectivityListener listener);

    default boolean Notify() {
        return isOnline();
    }

    default void setX(Notify listener) {
        addListener(listener);
    }

    interface ConnectivityListener {
        void onChanged(boolean globalFlag, boolean online);
    }

    interface Notify extends ConnectivityListener {
        void setX(boolean globalFlag, boolean online);

        @Override
        default void onChanged(boolean globalFlag, boolean online) {
            setX(globalFlag, online);
        }
    }
}
