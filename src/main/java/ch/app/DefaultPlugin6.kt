/*
 * Singleton BrowserPlugin with no members, built by injection with no dependencies.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPlugin6 @Inject constructor() : BrowserPlugin
