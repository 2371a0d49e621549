/*
 * Registers the application and AppController with ToastHelper once, when the singleton is
 * constructed; the class exposes no members of its own.
 */
package ch.app

import android.app.Application

import app.strings.ToastHelper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShieldInitializer @Inject constructor(application: Application,
                                            shieldDelegate: AppController
) : SettingsMarker {
    init {
        // Registers the shield delegate together with the application
        ToastHelper.register(application, shieldDelegate)
    }
}
