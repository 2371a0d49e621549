/*
 * Lets callers obtain the IO and default coroutine dispatchers through an injectable interface.
 */
package ch.app

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun getIoDispatcher(): CoroutineDispatcher
    fun getDefaultDispatcher(): CoroutineDispatcher
}
