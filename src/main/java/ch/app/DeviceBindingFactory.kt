package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Has no body and no dependencies; it is one injectable singleton BrowserPlugin.
 */
@Singleton
class DeviceBindingFactory @Inject constructor() : BrowserPlugin
