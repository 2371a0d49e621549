package ch.app;

import ch.clx.map.logging.LogLevel;

/** A Logger3 for tests that drops every message. */
final class QuietLogger implements Logger3 {
    @Override public void logDebug(String message) { }
    @Override public void logWithLevel(String message, LogLevel level, Throwable throwable) { }
    @Override public void logError(String message, Throwable throwable) { }
    @Override public void logInfo(String message) { }
    @Override public void logAt(String message, LogLevel level) { }
    @Override public void logWarning(String message) { }
    @Override public void logVerbose(String message) { }
    @Override public void logSevere(String message) { }
}
