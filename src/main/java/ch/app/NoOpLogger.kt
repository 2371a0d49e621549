/*
 * Logger whose writeLog discards every message, level and cause it receives.
 */
package ch.app

import ch.clx.map.logging.LogLevel

internal class NoOpLogger(loggingService: LogStore) : BaseLogger(loggingService) {
    override fun writeLog(message: String, level: LogLevel, cause: Throwable?) {
        // no operation
    }

}
