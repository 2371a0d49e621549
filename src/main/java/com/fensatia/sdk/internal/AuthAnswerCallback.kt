/*
 * Answers a context policy in three steps. It resolves a client for the given string and collects
 * handset and server data under the policy's queries and TTL. It then builds a ContextRequest and
 * sends it once the connector connects. Collection is asynchronous, so the request is built inside
 * the collector's callback. On success, the request runs as a ContextAnswerTask on the client's
 * operation chain. On a connect error, only a log line is written and the request is not sent.
 */
package com.fensatia.sdk.internal

import android.util.Log
import com.fensatia.sdk.callback.ConnectCallback

class AuthAnswerCallback(
    private val session: ContextCollector,
    private val callback: UserCertificateStore,
    private val sender: FactorTypeResolver,
    private val connector: Connector
) : Authenticator {

    companion object {
        private var tickA = 0
        private var tickB = 1

        private fun connectCallback(transition: SecureClient, request: ContextRequest): ConnectCallback {
            val connectCallback = object : ConnectCallback {
                override fun onError(e: com.fensatia.sdk.Error?) {
                    TransaktLog.log(Log.ERROR, e.toString())
                }

                override fun onSuccess() {
                    transition.buildOperationChain().attach(
                        ContextAnswerTask(transition, request, ContextAnswerInfo())
                    ).run()
                }
            }
            tickB = (tickA + 21) % 128
            return connectCallback
        }
    }

    override fun authenticate(policy: ContextDto, s: String) {
        tickA = (tickB + 99) % 128
        val transition = sender.resolve(s)
        session.collect(policy.queriesHandset, policy.queriesSg, policy.getTtlSeconds()) { map, map1 ->
            tickA = (tickB + 55) % 128
            sendRequest(policy, map, map1, transition)
        }
        tickB = (tickA + 89) % 128
    }

    private fun sendRequest(
        policy: ContextDto,
        map: Map<String, CollectedData.Entry>,
        map1: Map<String, CollectedData.Entry>,
        transition: SecureClient
    ) {
        val request = ContextRequest()
        request.header = ContextDto.dispatch(
            arrayOf<Any>(policy), 507758499, -507758499, java.lang.System.identityHashCode(policy)
        ) as String
        request.contextId = policy.contextId
        val identity = callback.getCertString()
        // subjectId is the stored certificate's common name, or null when there is no certificate.
        request.subjectId = if (identity != null) {
            tickB = (tickA + 87) % 128
            identity.commonName
        } else {
            null
        }
        request.tsgTimestamp = policy.getTsgTimestamp()
        // Whole seconds since the epoch: 12345678 ms becomes 12345.
        request.sdkTimestamp = java.lang.System.currentTimeMillis() / 1000
        request.handsetResults = map
        request.serverResults = map1
        // The signer pairs the stored certificate string with a Sha256Digest.
        request.signer = RequestBody(callback.getCertString(), Sha256Digest())
        connector.connect(connectCallback(transition, request))
        tickB = (tickA + 103) % 128
    }
}
