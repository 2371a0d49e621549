package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injectable singleton BrowserPlugin that adds nothing beyond the interface's own behavior.
 */
@Singleton
class EmptyPlugin2 @Inject constructor() : BrowserPlugin
