/*
 * An unchecked exception with no message or cause, thrown for an invalid state.
 */
package ch.app

class InvalidStateException : RuntimeException()
