/*
 * Defines a closed set of runtime exceptions that differ only in the message and cause they pass
 * to RuntimeException.
 */
package ch.app

import app.strings.L

sealed class ClxException : RuntimeException {
    /**
     * The constructor is private, so only the nested subclasses can be created.
     */
    private constructor(wrappedException: Exception?, message: String?) : super(message, wrappedException) {}

    class DefaultException : ClxException(null as Exception?, null as String?) {}
    class UnspecifiedException : ClxException(null as Exception?, L.a(1720)) {}
    /**
     * For key "host" the message reads: Key [host] does not have a value.
     */
    class MissingKeyException(key: String) : ClxException(null as Exception?, "Key [" + key + "] does not have a value.") {}
    class WrappedException(wrappedException: Exception) : ClxException(wrappedException, null as String?) {}
    class CauseException(cause: Exception) : ClxException(cause, null as String?) {}
}
