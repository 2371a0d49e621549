/*
 * Declares storage and lookup of a device key pair and a server public key, plus reset and removal
 * by name or type; the key getters may return null.
 */
package ch.app

import java.security.KeyPair
import java.security.PublicKey
import java.security.PrivateKey

interface KeyManager2 {
    fun resetKeys()
    fun hasKeys(): Boolean
    fun hasKey(key: String): Boolean
    fun removeKeysOfType(typeName: String)
    fun getPrivateKey(): PrivateKey?
    fun setServerPublicKey(servicePublicKey: PublicKey)
    fun setDeviceKeyPair(keyPair: KeyPair)
    fun getDevicePublicKey(): PublicKey?
    fun getServerPublicKey(): PublicKey?
}
