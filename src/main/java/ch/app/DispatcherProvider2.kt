/*
 * Supplies coroutine dispatchers; both getters return Dispatchers.IO, so work asked for on the
 * default dispatcher also runs on the IO pool.
 */
package ch.app

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider2 @Inject constructor() : DispatcherProvider {
    override fun getIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override fun getDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
