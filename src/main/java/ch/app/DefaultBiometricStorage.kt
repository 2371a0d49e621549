/*
 * Declares an injectable singleton BrowserPlugin that has no members of its own.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultBiometricStorage @Inject constructor() : BrowserPlugin
