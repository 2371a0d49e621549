package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plugin without any behaviour of its own.
 */
@Singleton
class EmptyPlugin @Inject constructor() : BrowserPlugin
