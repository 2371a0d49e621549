package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance; declares nothing beyond what BrowserPlugin provides.
 */
@Singleton
class SingletonProvider @Inject constructor(): BrowserPlugin
