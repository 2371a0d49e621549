/*
 * An exception carrying a BiometricStorageError alongside an optional underlying cause.
 */
package ch.app

import ch.clx.map.biometric.BiometricStorageError

class BiometricStorageException(val error: BiometricStorageError, cause: Exception?)
    : Exception(cause)
