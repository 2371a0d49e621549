/*
 * A functional interface, so a lambda that returns a CoroutineScope can supply scopes.
 */
package ch.app

import kotlinx.coroutines.CoroutineScope

/**
 * Provider of CoroutineScope.
 */
fun interface CoroutineScopeProvider {
    operator fun invoke(): CoroutineScope
}
