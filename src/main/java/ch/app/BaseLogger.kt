/*
 * Every level-specific logging call goes through logAt into logWithLevel. logWithLevel first hands
 * the entry to the subclass's writeLog, then appends a formatted line to the injected LogStore, so
 * subclasses supply only writeLog.
 */
package ch.app

import ch.clx.map.logging.LogLevel

abstract class BaseLogger(val loggingService: LogStore) : Logger3 {

    override fun logDebug(message: String) {
        this.logAt(message, LogLevel.DEBUG)
    }

    override fun logWithLevel(message: String, level: LogLevel, throwable: Throwable?) {
        // 写入具体的日志输出
        this.writeLog(message, level, throwable)

        // 交给日志服务记录
        val errorMsg = throwable?.let { " - ${it.message}" } ?: ""
        // For example, logError("x", IOException("disk")) appends "ERROR - x  - disk"; without a
        // throwable the line ends in a trailing space.
        loggingService.appendLog("${level.name} - $message $errorMsg")
    }

    override fun logError(message: String, throwable: Throwable) {
        this.logWithLevel(message, LogLevel.ERROR, throwable)
    }

    override fun logInfo(message: String) {
        this.logAt(message, LogLevel.INFO)
    }

    override fun logAt(message: String, level: LogLevel) {
        this.logWithLevel(message, level, null)
    }

    override fun logWarning(message: String) {
        this.logAt(message, LogLevel.WARNING)
    }

    override fun logVerbose(message: String) {
        this.logAt(message, LogLevel.REJECTION)
    }

    override fun logSevere(message: String) {
        this.logAt(message, LogLevel.ERROR)
    }

    // 抽象方法：由子类实现实际的日志写入逻辑
    abstract fun writeLog(message: String, level: LogLevel, throwable: Throwable?)

}
