/*
 * Unchecked exception that carries a checked Exception as its cause.
 */
package ch.app

class  WrappedException(e: Exception) : RuntimeException(e)
