/*
 * Manages PIN-protected device bindings: each binding's private key is Base64-encoded and passed
 * to PinStore, together with the PIN, under an alias made of a fixed prefix plus the binding id.
 * confirmRemote creates the key pair, stores the private key, encrypts the server's token with it
 * and returns a JWT carrying the public key. sendRemoteRequest and unlockBinding recover that key
 * through the PIN and decrypt with it. PIN failures go through handlePinError, which calls reset()
 * once the retry limit is reached.
 */
package ch.app

import android.util.Base64
import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import ch.clx.map.device_authenticator.BindingType
import ch.clx.map.pin.PinError
import ch.clx.map.pin_authenticator.PinAuthenticatorError
import ch.clx.map.sml.Binding.BindingActivationRequest
import ch.clx.map.sml.Binding.BindingAuthenticationRequest
import com.google.protobuf.ByteString
import javax.inject.Inject

class PinBindingAuthenticator @Inject constructor(
    authenticationKeyStore: KeyManager2,
    jwtParser: JwtProcessor,
    keyGenerator: KeyProvider,
    logger: Logger3,
    messenger: AsyncRequester,
    encryptionService: CryptoService3,
    pinStorage: PinStore
) :  BindingAuthenticatorBase(
    jwtParser,
    authenticationKeyStore,
    keyGenerator,
    messenger,
    logger
), RemoteBindingService {



    /**
     * These two are kept here because only the other five constructor dependencies go to
     * BindingAuthenticatorBase; init assigns them.
     */
    private val pinStorage: PinStore
    private val encryptionService: CryptoService3

    init {
        this.pinStorage = pinStorage
        this.encryptionService = encryptionService
    }

    /**
     * RETRY_LIMIT_REACHED first clears the store through reset() and then becomes the
     * authenticator's own RETRY_LIMIT_REACHED; CANCELED is translated likewise, and any other tag
     * passes through unchanged.
     */
    private fun handlePinError(error: Tag): Tag {
        when (error) {
            PinError.RETRY_LIMIT_REACHED -> {
                reset()
                return PinAuthenticatorError.RETRY_LIMIT_REACHED
            }

            PinError.CANCELED -> {
                return PinAuthenticatorError.CANCELED
            }

            else -> return error
        }

    }

    /**
     * Clears the PIN store, then broadcasts BindingsChangedMessage for the PIN type so that
     * listeners see the change.
     */
    override fun reset() {
        pinStorage.reset()

        eventBus.request(BindingsChangedMessage(BindingType.PIN))
    }

    /**
     * True when at least one alias contains the prefix; isPinEnabled is not consulted here.
     */
    override fun isBound(): Boolean {
        return getAvailableAliases().isNotEmpty()
    }

    /**
     * Only aliases containing the prefix count, and every occurrence of the prefix is removed; for
     * example, PinAuthenticator.PinEntryKeyabc becomes abc, while an alias without the prefix is
     * dropped.
     */
    override fun getAvailableAliases(): Array<String> {
        return pinStorage
            .listKeyAliases()
            .filter { it.contains(PIN_ENTRY_KEY) }
            .map { it.replace(PIN_ENTRY_KEY, "") }
            .toTypedArray()
    }

    override fun unlockBinding(bindingId: String, key: ByteArray, remotePin: String?): ChainablePromise<ByteArray> {
        // With PIN disabled, the call fails at once with INVALID_BINDING, before any PIN is
        // requested.
        if(!pinStorage.isPinEnabled()) {
            logger.logSevere("Pin binding missing")
            return DeferredPromise.rejected(PinAuthenticatorError.INVALID_BINDING)
        }
        val aliasKey = PIN_ENTRY_KEY + bindingId

        // On success, the recovered value is Base64-decoded into the private key, which then
        // decrypts key; a key that fails to load gives INVALID_BINDING, and a PIN failure is
        // mapped by handlePinError.
        return pinStorage.recoverPin(aliasKey, remotePin).pipeResult({
            val privateKey = loadBindingPrivateKey(Base64.decode(it.value, Base64.DEFAULT))
            if(privateKey == null) {
                DeferredPromise.rejected(PinAuthenticatorError.INVALID_BINDING)
            } else {
                val decryptedData = encryptionService.decrypt(privateKey, key)
                DeferredPromise.resolved(decryptedData)
            }
        }, {
            DeferredPromise.rejected(handlePinError(it))
        })
    }

    override fun confirmRemote(jwt: String, remotePin: String?): ChainablePromise<String> {
         // The JWT is parsed first; a parse failure is rejected as it is, before any key or PIN
         // work.
         val activationResult= requestBindingActivation(jwt)
         if(activationResult is Result2.Failure) {
             return DeferredPromise.rejected(activationResult.failure)
         } else {
             val requestData  = (activationResult as Result2.Success<BindingActivationRequest>).data

             // Only a request that carries both a legacy keystore key id and a challenge is
             // refused with UNKNOWN; having just one of them falls through to the PIN path.
             if(requestData.hasLegacyKeystoreKeyId() && requestData.hasLegacyKeystoreChallenge()) {
                 logger.logDebug(PinBindingAuthenticator::class.java.simpleName +  "\t" + "Legacy keystore no longer supported")
                 return DeferredPromise.rejected(BindingAuthenticatorBase.InternalError.UNKNOWN)
             } else {
                 // Each confirmation makes a new key pair; for binding 7, the private key goes
                 // under PinAuthenticator.PinEntryKey7.
                 val keyPair = privateKeyStore.generateKeyPair()
                 val privateKey = keyPair.private
                 val publicKey = keyPair.public
                 val keyAlias = PIN_ENTRY_KEY + requestData.bindingId
                 val encodedPrivateKey = Base64.encodeToString(privateKey.encoded, Base64.DEFAULT)

                 // The recover block broadcasts the binding change and builds the activation JWT
                 // from the bindingId, the token encrypted with the new private key, and the
                 // public key bytes; onFailure maps PIN errors.
                 return pinStorage.changePin(keyAlias, encodedPrivateKey, remotePin)
                     .recover {
                         eventBus.request(BindingsChangedMessage(BindingType.PIN))
                         val authenticationToken = requestData.authenticationToken.toByteArray()
                         val encryptedAuthenticationToken =
                             encryptionService.encrypt(privateKey, authenticationToken)
                         val requestBuilder = buildBindingRequest(
                             requestData.bindingId,
                             encryptedAuthenticationToken,
                             ByteString.copyFrom(publicKey.encoded)
                         )
                         createJwt(requestBuilder)
                     }
                     .onFailure {
                         DeferredPromise.rejected(handlePinError(it))
                     }



             }
         }
    }

    override fun sendRemoteRequest(jwt: String, remotePin: String?): ChainablePromise<String> {
        // Parsing comes before the isPinEnabled check, so a bad JWT is reported with its own
        // failure even when PIN is off.
        val requestResult = requestBindingAuthentication(jwt)

        if(requestResult is Result2.Failure) {
            return DeferredPromise.rejected(requestResult.failure)
        } else {
            val requestData = (requestResult as Result2.Success<BindingAuthenticationRequest>).data

            if(!pinStorage.isPinEnabled()) {
                logger.logSevere("Binding missing")
                return DeferredPromise.rejected( PinAuthenticatorError.INVALID_BINDING)
            }

            val aliasKey = PIN_ENTRY_KEY + requestData.bindingId

            return pinStorage.recoverPin(aliasKey, remotePin).pipeResult({
                val privateKey = loadBindingPrivateKey(Base64.decode(it.value, Base64.DEFAULT))
                if(privateKey == null) {
                    DeferredPromise.rejected(PinAuthenticatorError.INVALID_BINDING)
                } else {
                    // The server sends the token encrypted; the recovered private key decrypts it,
                    // and the plain token goes into the authentication JWT.
                    val encryptedAuthenticationToken =
                        requestData.authenticationTokenEncrypted.toByteArray()
                    val authenticationToken =
                        encryptionService.decrypt(privateKey, encryptedAuthenticationToken)
                    val requestBuilder = buildAuthenticationRequest(requestData.bindingId, authenticationToken)
                    createJwt(requestBuilder)
                }

            }, {
                DeferredPromise.rejected( handlePinError(it))
            })
        }

    }

    companion object {
        // Prefix of the pin storage entries; the binding id follows it
        @Deprecated("")
        private const val PIN_ENTRY_KEY = "PinAuthenticator.PinEntryKey"
    }

}
