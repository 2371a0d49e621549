package com.fensatia.sdk.internal

/** Where [ActionDispatcher] runs its actions: the runner that makes them runnable. */
internal interface ActionEnvironment {
    fun getActionRunner(): ActionRunner
}
