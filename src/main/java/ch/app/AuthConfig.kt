package ch.app

import ch.clx.map.app.BuildType
import app.strings.NativeLoader

/**
 * Represents the configuration for authentication.
 */
interface AuthConfig {
    /**
     * Gets the build type of the authentication configuration.
     */
    val buildType: BuildType

    companion object {
        /**
         * Runs the loader initialization when the interface is loaded.
         */
        init {
            // The JVM runs static initialization at most once per class loader, so repeated access
            // does not call this again.
            NativeLoader.init()
        }
    }
}
