package com.fensatia.sdk.internal

import com.fensatia.sdk.SecureData

class TrustTokenBuilder(
    private val distance: TrustEnvironment,
    private val dataSource: TrustDataSource,
    private val secureData: SecureData,
    private val forwarder: TrustForwarder,
    private val authenticator: Authenticator,
) {

    /**
     * Both lists are built fresh on each call, so no token shares task instances with another.
     */
    private fun firstTasks(): List<TrustSubTask> =
        mutableListOf(
            DataSourceTask(distance, dataSource, forwarder),
            AuthenticationTask(distance, authenticator)
        )

    private fun allTasks(): List<TrustTask> =
        mutableListOf(
            ConnectionListener(firstTasks()),
            DefaultTrustTask(),
            SecureDataTask(secureData, distance, dataSource),
        )

    /**
     * Each token gets its own TaskEvent and tasks; only the constructor dependencies are shared.
     */
    fun createTrustToken(): TrustTokenTask =
        TrustTokenTask(TaskEvent(), allTasks())
}
