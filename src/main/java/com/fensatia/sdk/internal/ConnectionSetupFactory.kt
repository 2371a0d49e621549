package com.fensatia.sdk.internal

/**
 * Puts a connection's setup together: the project configuration, the key encoder, the params
 * builder and the smart message kinds passed on to it.
 */
internal class ConnectionSetupFactory(
    private val projectConfiguration: ProjectConfiguration,
    private val keyEncoder: KeyEncoder,
    private val paramsBuilder: ConnectionParamsBuilder
) {
    fun build(messageKinds: List<SyncModels.Kind>): Parts =
        Parts(projectConfiguration, keyEncoder, paramsBuilder, messageKinds)

    class Parts(
        val projectConfiguration: ProjectConfiguration,
        val keyEncoder: KeyEncoder,
        val paramsBuilder: ConnectionParamsBuilder,
        val messageKinds: List<SyncModels.Kind>
    )
}
