/*
 * A singleton BrowserPlugin with no body, created by injection with no dependencies.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultAuthenticator @Inject constructor() : BrowserPlugin
