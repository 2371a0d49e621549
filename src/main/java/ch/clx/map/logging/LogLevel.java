package ch.clx.map.logging;

/**
 * Level of a log entry.
 */
public enum LogLevel
{
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    REJECTION
}
