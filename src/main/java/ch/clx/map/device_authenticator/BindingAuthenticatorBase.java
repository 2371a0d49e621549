/*
 * Shared steps for device binding. Server tokens go through jwtSigner.decryptAndVerify to become
 * protobuf requests, and response builders go through encryptAndSign to become JWT strings. Both
 * directions use the device private key and server public key from keyProvider. Failures are
 * logged and returned as a Result2 failure or a rejected promise carrying a Tag, not thrown, while
 * loadBindingPrivateKey returns null on failure.
 */
package ch.clx.map.device_authenticator;

import androidx.annotation.NonNull;

import ch.app.AsyncRequester;
import ch.app.ChainablePromise;
import ch.app.DeferredPromise;
import ch.app.JwtProcessor;
import ch.app.KeyManager2;
import ch.app.KeyProvider;
import ch.app.Logger3;
import ch.app.Result2;
import ch.app.Tag;
import ch.clx.map.common_authenticator.JWTError;
import ch.clx.map.sml.Binding;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;

import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import app.strings.StringTable;

public abstract class BindingAuthenticatorBase
{
    @NonNull
    public KeyManager2 keyProvider;
    @NonNull
    public Logger3 logger;
    @NonNull
    public AsyncRequester eventBus;
    @NonNull
    public JwtProcessor jwtSigner;
    /**
     * Used only to decode binding private key bytes; the device and server keys come from
     * keyProvider.
     */
    @NonNull
    public KeyProvider privateKeyStore;


    public BindingAuthenticatorBase(@NonNull JwtProcessor jwtSigner, @NonNull KeyManager2 keyProvider,
                                    @NonNull KeyProvider privateKeyStore, @NonNull AsyncRequester eventBus,
                                    @NonNull Logger3 logger)
    {
        this.jwtSigner = jwtSigner;
        this.privateKeyStore = privateKeyStore;
        this.eventBus = eventBus;
        this.logger = logger;
        this.keyProvider = keyProvider;
    }

    public Result2<Binding.BindingActivationRequest> requestBindingActivation(String activationToken)
    {
        RSAPrivateKey devicePrivateKey = (RSAPrivateKey) keyProvider.getPrivateKey();
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyProvider.getServerPublicKey();

        // Without either key no token can be processed, so the method returns DEVICE_NOT_ACTIVATED
        // before calling jwtSigner.
        if (devicePrivateKey == null || serverPublicKey == null)
        {
            logger.logSevere("Failed to provide keys for activation request");
            return new Result2.Failure<>(InternalError.DEVICE_NOT_ACTIVATED);
        }

        Binding.BindingActivationRequest activationRequest = null;
        try
        {
            // An exception here is logged and leaves activationRequest null, which the check below
            // turns into INVALID_JWT.
            activationRequest = (Binding.BindingActivationRequest) jwtSigner.decryptAndVerify(
                    activationToken, null, Binding.BindingActivationRequest.newBuilder(),
                    devicePrivateKey, serverPublicKey);
        }
        catch (Exception e)
        {
            logger.logError(StringTable.get(2209), e);
        }

        // isInitialized is false while required protobuf fields are unset, so a token that decodes
        // but lacks them is also rejected.
        if (activationRequest == null || !activationRequest.isInitialized())
        {
            logger.logSevere("Invalid JWT for BindingActivationRequest");
            return new Result2.Failure<>(JWTError.INVALID_JWT);
        }

        return new Result2.Success<>(activationRequest);
    }

    @NonNull
    public Binding.BindingActivationResponse.BindingActivationResponseBuilder buildBindingRequest(
            @NonNull String bindingId, byte[] authenticationToken, ByteString publicKey)
    {
        // ByteString.copyFrom copies the array, so later changes to authenticationToken do not
        // reach the message; the builder is returned unbuilt so the caller can still add fields.
        Binding.BindingActivationResponse.BindingActivationResponseBuilder create = Binding.BindingActivationResponse.newBuilder();
        create.setBindingId(bindingId);
        create.setAuthenticationTokenEncrypted(ByteString.copyFrom(authenticationToken));
        create.setBindingPublicKey(publicKey);

        return create;
    }

    /**
     * Same key check, decoding and validation as requestBindingActivation, with its own log texts.
     */
    public Result2<Binding.BindingAuthenticationRequest> requestBindingAuthentication(String authenticationToken)
    {
        RSAPrivateKey devicePrivateKey = (RSAPrivateKey) keyProvider.getPrivateKey();
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyProvider.getServerPublicKey();

        if (devicePrivateKey == null || serverPublicKey == null)
        {
            logger.logSevere("Failed to provide keys for authentication request");
            return new Result2.Failure<>(InternalError.DEVICE_NOT_ACTIVATED);
        }

        Binding.BindingAuthenticationRequest authenticationRequest = null;
        try
        {
            authenticationRequest = (Binding.BindingAuthenticationRequest) jwtSigner.decryptAndVerify(
                    authenticationToken, null, Binding.BindingAuthenticationRequest.newBuilder(),
                    devicePrivateKey, serverPublicKey);
        }
        catch (Exception e)
        {
            logger.logError("Failed to create BindingAuthenticationRequest", e);
        }

        if (authenticationRequest == null || !authenticationRequest.isInitialized())
        {
            logger.logSevere("Invalid JWT for BindingAuthenticationRequest");
            return new Result2.Failure<>(JWTError.INVALID_JWT);
        }

        return new Result2.Success<>(authenticationRequest);
    }

    @NonNull
    public Binding.BindingAuthenticationResponse.BindingAuthenticationResponseBuilder buildAuthenticationRequest(
            @NonNull String bindingId, byte[] authenticationToken)
    {
        Binding.BindingAuthenticationResponse.BindingAuthenticationResponseBuilder create = Binding.BindingAuthenticationResponse.newBuilder();
        create.setBindingId(bindingId);
        // Unlike the activation response, the token goes into the plain authenticationToken field
        // and no public key is set.
        create.setAuthenticationToken(ByteString.copyFrom(authenticationToken));

        return create;
    }

    public ChainablePromise<String> createJwt(AbstractMessage.Builder<?> builder)
    {
        try
        {
            // Keys are not null-checked here; any exception from the casts or from encryptAndSign
            // becomes a rejected INVALID_JWT promise.
            RSAPrivateKey devicePrivateKey = (RSAPrivateKey) keyProvider.getPrivateKey();
            RSAPublicKey serverPublicKey = (RSAPublicKey) keyProvider.getServerPublicKey();
            // Keys go in the reverse order of decryptAndVerify, server public key first, and the
            // returned promise is already settled.
            return DeferredPromise.resolved(jwtSigner.encryptAndSign(builder, serverPublicKey, devicePrivateKey));
        }
        catch (Exception e)
        {
            logger.logError("Failed to create jwt from response message", e);
            return DeferredPromise.rejected(JWTError.INVALID_JWT);
        }
    }

    /**
     * Returns null after logging when decoding throws, so callers must check for null.
     */
    public PrivateKey loadBindingPrivateKey(byte[] privateKey)
    {
        PrivateKey keyPair = null;
        try
        {
            keyPair = privateKeyStore.decodePrivateKey(privateKey);
        }
        catch (Exception e)
        {
            logger.logError("Failed to get binding private key", e);
        }

        return keyPair;
    }

    /**
     * Failure tags for the request methods; DEVICE_NOT_ACTIVATED is returned when either key is
     * missing.
     */
    public enum InternalError implements Tag
    {
        // The device is currently not activated and does not hold private/public keys
        DEVICE_NOT_ACTIVATED,
        UNKNOWN
    }
}
