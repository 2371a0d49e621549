/*
 * An injectable singleton BrowserPlugin that declares no members of its own.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPlugin4 @Inject constructor() : BrowserPlugin
