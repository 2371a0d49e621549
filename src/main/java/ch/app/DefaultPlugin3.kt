/*
 * Injectable singleton BrowserPlugin that adds nothing beyond the interface's own behavior.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPlugin3 @Inject constructor() : BrowserPlugin
