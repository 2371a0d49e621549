/*
 * String constants: a log tag plus keys whose names cover the fingerprint title, set, cancel,
 * invalid and provide texts.
 */
package ch.app

object FingerprintKeys {

    const val fingerprintTag = "Fingerprint"
    const val fingerprintTitleAndroidKey = "fingerprint_title_android"
    const val fingerprintSetAndroidKey = "fingerprint_set_android"
    const val fingerprintCancelKey = "fingerprint_cancel"
    const val fingerprintInvalidKey = "fingerprint_invalid"
    const val fingerprintProvideKey = "fingerprint_provide"

}
