/*
 * A singleton BrowserPlugin with no behavior of its own.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmptyPlugin @Inject constructor() : BrowserPlugin {

}
