package com.fensatia.sdk.internal

/** Makes a runnable of a message action ([ActionDispatcher]). */
internal interface ActionRunner {
    fun runnableFor(action: SendMessageAction): Runnable
}
