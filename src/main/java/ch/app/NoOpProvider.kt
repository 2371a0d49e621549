package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Empty implementation of [BrowserPlugin].
 */
@Singleton
class NoOpProvider @Inject constructor() : BrowserPlugin
