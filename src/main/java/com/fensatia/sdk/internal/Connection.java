/*
 * Describes a connection that can be opened with an optional callback, closed, and checked for
 * being open; the nested helper opens one with a null callback.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.Nullable;

import com.fensatia.sdk.callback.ConnectCallback;

public interface Connection {

    final class Connections {
        private static int sequence = 1;
        private static int state;

        public static void connectNull(Connection connection) {
            int i = state + 31;
            sequence = i % 128;
            int i1 = i % 2 == 0 ? 9 : 46;
            connection.connect(null);
            if (i1 == 9) {
                int i2 = 8 / 0;
            }
        }
    }

    void connect(@Nullable ConnectCallback connectCallback);

    void disconnect();

    boolean isConnected();
}
