/*
 * Contract for encrypting and decrypting byte arrays with a caller-supplied java.security.Key.
 */
package ch.app

import java.security.Key

interface CryptoService3 {
    fun encrypt(key: Key, value: ByteArray): ByteArray

    fun decrypt(key: Key, value: ByteArray): ByteArray
}
