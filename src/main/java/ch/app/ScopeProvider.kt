/*
 * Supplies one long-lived coroutine scope that runs on the IO dispatcher.
 */
package ch.app

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class ScopeProvider @Inject constructor(
    dispatchers: DispatcherProvider
) : CoroutineScopeProvider {

    /**
     * With SupervisorJob, a failing child does not cancel the scope or its sibling coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.getIoDispatcher())

    override fun invoke(): CoroutineScope = scope
}
