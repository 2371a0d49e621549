/*
 * BaseLogger subclass whose writeLog override only matches the level against LogLevel values. It
 * is open so that subclasses can override writeLog again.
 */
package ch.app

import ch.clx.map.logging.LogLevel

open class LevelAwareLogger(loggingService: LogStore) : BaseLogger(loggingService) {
    override fun writeLog(message: String, level: LogLevel, cause: Throwable?) {
        // Only the level is evaluated; nothing is written.
        when (level) {
            LogLevel.DEBUG, LogLevel.WARNING, LogLevel.ERROR, LogLevel.REJECTION, LogLevel.INFO -> level.name
            else -> {}
        }
    }
}
