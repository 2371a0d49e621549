/*
 * Passes connect and disconnect events to every listener returned by the inherited listeners(), in
 * that order, while itself acting as a ConnectionListener. Both callbacks log a warning at level 5
 * when no listener is registered and then do nothing else. Null entries are logged and skipped, so
 * the remaining listeners still get the event.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.ConnectionContext
import com.fensatia.sdk.listener.ConnectionListener

internal class ConnectionNotifier :
    Button<ConnectionListener>(),
    ConnectionListener
{
    override fun onConnected(connectionContext: ConnectionContext) {
        if (this.listeners().isEmpty()) {
            TransaktLog.log(
                5,
                "ConnectionListener not set"
            )
        }

        this.listeners().forEach(fun(connectionListener: ConnectionListener?) {
            if (connectionListener != null) {
                connectionListener!!.onConnected(connectionContext)
            } else {
                TransaktLog.log(
                    5,
                    "Null ConnectionListener in listeners"
                )
            }
        })
    }

    override fun onDisconnected(connectionContext: ConnectionContext) {
        if (this.listeners().isEmpty()) {
            TransaktLog.log(
                5,
                "ConnectionListener not set"
            )
        }

        // Handles empty lists and null entries the same way onConnected does.
        this.listeners().forEach(fun(connectionListener: ConnectionListener?) {
            if (connectionListener != null) {
                connectionListener!!.onDisconnected(connectionContext)
            } else {
                TransaktLog.log(
                    5,
                    "Null ConnectionListener in listeners"
                )
            }
        })
    }
}
