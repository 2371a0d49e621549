package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The key-value plugin KeyValueStoreModule adds to the BrowserPlugin set: a singleton
 * BrowserPlugin that declares no members of its own (JwtFactory builds it with no arguments).
 */
@Singleton
class DefaultPlugin2 @Inject constructor() : BrowserPlugin
