package ch.app

import kotlinx.coroutines.CoroutineScope

/**
 * Gives the scope that background work such as log writes is launched in.
 */
interface CoroutineScopeProvider2 {
    operator fun invoke(): CoroutineScope
}
