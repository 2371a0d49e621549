/*
 * Builds a ConnectionSetup from the caller's configuration, key and listener dependencies. create
 * makes connection params from the project configuration and derives a public key encoder and a
 * request signer from the same listener source. It combines these in a ConnectionParamsBuilder and
 * passes that to a ConnectionSetupFactory. The factory's result, built for the two message kinds,
 * is wrapped in a ConnectionSetup.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.ListenerRequestSigner as RequestSigner
import com.fensatia.sdk.internal.SyncModels as MessageModel

internal class ConnectionListenerFactory {

    companion object Builder {

        /**
         * Builds a new list on each call, holding only the call-to-action and user-notification
         * kinds.
         */
        private fun messageKinds(): List<MessageModel.Kind> {
            return mutableListOf(
                MessageModel.Kind.CALL_TO_ACTION,
                MessageModel.Kind.USER_NOTIFICATION
            )
        }

        @JvmStatic
        fun create(
            projectConfiguration: ProjectConfiguration,
            keyFactory: KeyMaterialFactory,
            keyEncoder: KeyEncoder,
            connectionListenerFactory: ListenerSource,
            connectionParamsBuilderFactory: ConnectionParamsBuilderFactory
        ): ConnectionSetup {
            val connectionParamsBuilder: ConnectionParamsBuilder
            val smartMessageTypes: List<MessageModel.Kind> = this.messageKinds()
            val connectionParams: ConnectionParams = ConnectionParams(projectConfiguration)
            val encodedPublicKey: PublicKeyEncoder =
                PublicKeyEncoder(connectionListenerFactory)
            // The signer uses the same listener source as the public key encoder.
            val requestSigner: RequestSigner =
                RequestSigner(connectionListenerFactory)
            connectionParamsBuilder =
                ConnectionParamsBuilder(
                    connectionParams,
                    keyFactory,
                    encodedPublicKey,
                    requestSigner,
                    connectionParamsBuilderFactory
                )
            val setupFactory: ConnectionSetupFactory =
                ConnectionSetupFactory(projectConfiguration, keyEncoder, connectionParamsBuilder)

            return ConnectionSetup(setupFactory.build(smartMessageTypes))
        }
    }
}
