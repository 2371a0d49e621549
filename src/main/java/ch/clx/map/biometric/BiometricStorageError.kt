/*
 * Error cases that biometric storage code can report, each one typed as a Tag.
 */
package ch.clx.map.biometric

import ch.app.Tag

enum class BiometricStorageError : Tag {
    KEY_EXISTS,
    NOT_SUPPORTED,
    NOT_INITIALIZED,
    NO_ENROLLMENTS,
    NO_ENTRY,
    PERMISSION_DENIED,
    CANCELED,
    UNKNOWN,
    BIOMETRIC_DATA_INVALIDATED;
}
