/*
 * Singleton BrowserPlugin built by injection, declaring no members of its own.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyServiceAuthenticationPlugin @Inject constructor() : BrowserPlugin
