/*
 * Singleton BrowserPlugin with no members of its own, injectable by constructor.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoOpBindingA @Inject constructor() : BrowserPlugin
