package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class body is empty, so it adds nothing beyond BrowserPlugin's own defaults.
 */
@Singleton
internal class DefaultService @Inject constructor() : BrowserPlugin
