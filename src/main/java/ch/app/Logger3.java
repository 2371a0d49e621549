/*
 * Logging contract with one method per severity, plus two that take an explicit LogLevel and two
 * that also accept a Throwable.
 */
package ch.app;

import ch.clx.map.logging.LogLevel;

public interface Logger3 {
    void logDebug(String message);
    void logWithLevel(String message, LogLevel level, Throwable throwable);
    void logError(String message, Throwable throwable);
    void logInfo(String message);
    void logAt(String message, LogLevel level);
    void logWarning(String message);
    void logVerbose(String message);
    void logSevere(String message);
}
