package com.fensatia.sdk.internal

import android.util.Log
import com.fensatia.sdk.callback.ConnectCallback

/**
 * Resolves the policy's fields in the session, then connects, and runs the transition with the
 * built request once connected.
 */
class AuthAnswerCallback(
    private val session: ContextCollector,
    private val callback: AuthCallback,
    private val sender: FactorTypeResolver,
    private val connector: Connector
) : Authenticator {

    companion object {
        private var tickA = 0
        private var tickB = 1

        private fun connectCallback(transition: SecureClient, millis: RequestMillis): ConnectCallback {
            val connectCallback = object : ConnectCallback {
                override fun onError(e: com.fensatia.sdk.Error?) {
                    Logger.log(Log.ERROR, e.toString())
                }

                override fun onSuccess() {
                    // The transition runs only after a successful connect. On error it is only
                    // logged and never runs.
                    transition.runner().wrap(
                        TransitionRunnable(transition, millis, TransitionHelper())
                    ).run()
                }
            }
            tickB = (tickA + 21) % 128
            return connectCallback
        }
    }

    override fun authenticate(policy: FingerprintPolicy, s: String) {
        tickA = (tickB + 99) % 128
        // The transition is looked up before resolving, so the resolve callback can send with it.
        val transition = sender.resolve(s)
        session.collect(policy.key(), policy.message(), policy.fields()) { map, map1 ->
            tickA = (tickB + 55) % 128
            // Nothing is sent until the session has resolved both maps.
            sendRequest(policy, map, map1, transition)
        }
        tickB = (tickA + 89) % 128
    }

    private fun sendRequest(
        policy: FingerprintPolicy,
        map: Map<String, RequestMillis.FieldValue>,
        map1: Map<String, RequestMillis.FieldValue>,
        transition: SecureClient
    ) {
        val millis = RequestMillis()
        millis.hash = FingerprintPolicy.dispatch(
            arrayOf<Any>(policy), 507758499, -507758499, java.lang.System.identityHashCode(policy)
        ) as String
        millis.value = policy.value()
        val identity = callback.getName()
        // The name stays null when the callback has no identity.
        millis.name = if (identity != null) {
            tickB = (tickA + 87) % 128
            identity.name
        } else {
            null
        }
        millis.time = policy.time()
        // The timestamp is in whole seconds, for example 12,345 ms becomes 12.
        millis.timestamp = java.lang.System.currentTimeMillis() / 1000
        millis.params = map
        millis.extra = map1
        millis.body = RequestBody(callback.getName(), VersionHelper())
        connector.connect(connectCallback(transition, millis))
        tickB = (tickA + 103) % 128
    }
}
