/*
 * Hands out GlobalScope as the CoroutineScope, so coroutines started from it outlive any component
 * lifecycle.
 */
package ch.app

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

@DelicateCoroutinesApi
class GlobalScopeProvider @Inject constructor()  : CoroutineScopeProvider2 {
	override fun invoke() : CoroutineScope = GlobalScope
}
