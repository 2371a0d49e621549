/*
 * Six concrete subclasses share this sealed base. The first three take a cause that may be null
 * and defaults to null; the last three require a non-null cause.
 */
package ch.app

// Sealed hierarchy of runtime errors wrapping an optional cause
sealed class BrowserException(cause: Exception?) : RuntimeException(cause) {

    class OptionalFailureException(
        cause: Exception? = null
    ) : BrowserException(cause)

    class EmptyCauseException(
        cause: Exception? = null
    ) : BrowserException(cause)

    class OptionalErrorException(
        cause: Exception? = null
    ) : BrowserException(cause)

    /**
     * From here on the cause has no default and cannot be null.
     */
    class ErrorWrapperException(
        cause: Exception
    ) : BrowserException(cause)

    class LoadErrorException(
        cause: Exception
    ) : BrowserException(cause)

    class WrappedErrorException(
        cause: Exception
    ) : BrowserException(cause)
}
