package com.fensatia.sdk.internal

import com.fensatia.sdk.ConnectionContext
import com.fensatia.sdk.callback.ConnectCallback

/**
 * Queues connect and disconnect on the executor, where they reach the connection manager as
 * action/event pairs.
 */
class ConnectionController(
    private val executor: TaskExecutor,
    private val connectionManager: ConnectionManager) : Connector {

    override fun disconnect() {
        stepA = (stepB + 121) % 128
        TransaktLog.log(3, "disconnect")

        executor.execute {
            doDisconnect(this)
        }

        stepB = (stepA + 119) % 128
        if (stepB % 2 != 0) {
            throw ArithmeticException()
        }
    }

    override fun connect(callback: ConnectCallback?) {
        stepB = (stepA + 103) % 128
        // On a first call stepB is 104, which is even, so this logs at level 3.
        if (stepB % 2 != 0) {
            TransaktLog.log(4, "connect")
        } else {
            TransaktLog.log(3, "connect")
        }

        executor.execute {
            doConnect(this, callback)
        }
    }

    override fun isConnected(): Boolean {
        stepA = (stepB + 57) % 128
        TransaktLog.log(3, "isConnected")

        // This is read from the manager on the calling thread rather than through the executor, so
        // it may not yet reflect a queued connect or disconnect.
        // ConnectionManager also has an inner class getDrawableState, so the method is named by
        // reference.
        val levelConnected: ConnectionManager.() -> Boolean = ConnectionManager::getDrawableState
        val connected = connectionManager.levelConnected()

        stepB = (stepA + 9) % 128
        return connected
    }

    private companion object {
        // Call counters; some of their parities lead to a thrown exception.
        private var stepA: Int = 1
        private var stepB: Int = 0

        private fun doConnect(controller: ConnectionController, callback: ConnectCallback?) {
            stepB = (stepA + 41) % 128

            // The callback is passed through as given and may be null.
            controller.connectionManager.setY(ConnectionContext.Action.CONNECTING, ConnectionContext.Event.CONNECT_CALLED, callback)

            if (stepB % 2 != 0) {
                throw ArithmeticException()
            }

            stepB = (stepA + 103) % 128
            if (stepB % 2 != 0) {
                throw null as Throwable
            }
        }

        private fun doDisconnect(controller: ConnectionController) {
            stepA = (stepB + 43) % 128

            controller.connectionManager.setY(ConnectionContext.Action.DISCONNECTING, ConnectionContext.Event.DISCONNECT_CALLED)

            if (stepA % 2 == 0) {
                throw ArithmeticException()
            }
        }
    }
}
