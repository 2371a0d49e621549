package ch.app

import ch.clx.map.biometric.SupportedBiometricMethod

/**
 * Values kept behind the device's biometric prompt (BiometricStorageImpl implements it).
 */
interface SecureStorage {
    val isBiometricEnabled: Boolean

    fun isBiometricSupported(): Boolean

    fun getBiometricMethod(): SupportedBiometricMethod

    fun hasEntry(entry: String): Boolean

    fun getEntryNames(): ChainablePromise<Array<String>>

    fun getValue(entry: String): ChainablePromise<ByteArray>

    fun putValue(entry: String, value: ByteArray): ChainablePromise<EmptyResult>

    fun removeAll(): ChainablePromise<EmptyResult>

    fun reset(): ChainablePromise<EmptyResult>
}
