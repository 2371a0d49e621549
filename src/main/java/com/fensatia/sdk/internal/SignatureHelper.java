/*
 * Signs, stores and checks certificates and keys through a key store manager (MessageChannel) that
 * is built fresh from this helper's identifier, storage backend and cipher each time one is
 * needed. Callers pass request, result and ErrorInfo objects; failures are written into the
 * ErrorInfo as a code and a formatted message instead of being thrown. Result ids and aliases are
 * copied from the request before any work, so they are set even when an error is reported.
 * Certificate requests come from sign, and verify puts a certificate under the request data's
 * bytes, which later lookups by alias read back.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;

import app.strings.StringTable;

final class SignatureHelper {
    /**
     * Its hyphens are removed and the remainder becomes the tail of the store name in createAxes.
     */
    private final String identifier;
    /**
     * When null, createAxes leaves the store config's backend at its default.
     */
    private final StorageBackend provider;
    private final DataCipher settings;

    public SignatureHelper(String identifier, StorageBackend provider, DataCipher settings) {
        this.identifier = identifier;
        this.provider = provider;
        this.settings = settings;
    }

    /**
     * An empty alias and an alias with a stored certificate both return an ErrorInfo with no code
     * or message set; only a missing certificate or a store failure fills it in.
     */
    public final ErrorInfo describeKey(String alias) {
        ErrorInfo info = new ErrorInfo();
        if (!StringUtil.isEmpty(alias)) {
            try {
                if ((axes().getCertificate(alias.getBytes()) == null ? 0 : 1) != 0) {
                    return info;
                }
                ErrorType invalid = ErrorType.INVALID;
                info.code = invalid.code;
                info.message = java.lang.String.format(invalid.format, "certificate");
                return info;
            } catch (CryptoException | StoreException exception) {
                ErrorType internalError = ErrorType.INTERNAL_ERROR;
                info.code = internalError.code;
                info.message = java.lang.String.format(internalError.format, exception.getMessage());
                return info;
            }
        }
        return info;
    }

    public final void verify(SignedData request, SignedData result, ErrorInfo error) {
        result.id = request.id;
        result.data = request.data;
        try {
            // The decoded signature is stored as the certificate under the bytes of request.data;
            // a false return from the store is reported as an invalid csr.
            if (!axes().putCertificate(request.data.getBytes(), Base64Codec.decode(request.signature, 2))) {
                ErrorType invalid = ErrorType.INVALID;
                error.code = invalid.code;
                error.message = java.lang.String.format(invalid.format, "csr");
            }
        } catch (Exception e) {
            ErrorType internalError = ErrorType.INTERNAL_ERROR;
            error.code = internalError.code;
            error.message = e.getMessage();
        }
    }

    public final void filter(SignRequest request, SignRequest result, ErrorInfo error) {
        int length;
        result.id = request.id;
        // The two lists grow together, so index i in signatures always matches index i in
        // signedAliases.
        java.util.List signatures = new java.util.ArrayList(request.aliases.length);
        java.util.List signedAliases = new java.util.ArrayList(request.aliases.length);
        try {
            // A single manager serves the whole loop rather than one per alias.
            MessageChannel manager = axes();
            length = request.aliases.length;
            for (int i = 0; i < length; i++) {
                byte[] bytes = request.aliases[i].getBytes();
                byte[] data = manager.getCertificate(bytes);
                RsaKey key = manager.getPrivateKey(bytes);
                // Aliases without a certificate or a key are skipped
                if ((data == null ? 1 : 0) == 0) {
                    if (key != null) {
                        // Each matching alias has the payload signed with SHA-256 using its stored
                        // certificate and private key. For aliases [a, b, c] where b has no key,
                        // the result is two signatures with aliases [a, c].
                        signatures.add((java.lang.String) Base64Codec.encode(new java.lang.Object[]{new Certificate(new ByteArrayInputStream(data), false, key).sign(new Sha256Digest(), request.payload.getBytes()), 2}, 1231784890, -1231784890, 2));
                        signedAliases.add(request.aliases[i]);
                    }
                }
            }
            // Both arrays are sized by the signature count; toArray then fills them, and on an
            // exception they are left as they were before the call.
            result.signatures = new java.lang.String[signatures.size()];
            result.aliases = new java.lang.String[signatures.size()];
            result.signatures = (java.lang.String[]) signatures.toArray(result.signatures);
            result.aliases = (java.lang.String[]) signedAliases.toArray(result.aliases);
        } catch (Exception e) {
            ErrorType internalError = ErrorType.INTERNAL_ERROR;
            error.code = internalError.code;
            error.message = e.getMessage();
        }
    }

    /**
     * Only RSA with SHA256withRSA at 2048 bits is accepted; each check returns at the first
     * mismatch. For example, keySize 4096 gives UNSUPPORTED_KEY_SIZE with 4096 in the message.
     */
    public final void sign(KeyGenerationRequest request, KeyGenerationResult result, ErrorInfo error) {
        ErrorType errorType;
        KeyGenerationRequest.KeySpec keySpec = request.keySpec;
        result.id = request.id;
        result.alias = request.alias;
        if (keySpec.algorithm.equals("RSA")) {
            boolean notEquals = !keySpec.signatureAlgorithm.equals("SHA256withRSA");
            if ((notEquals ? 1 : 0) == 1) {
                errorType = ErrorType.UNSUPPORTED_SIGNATURE_ALGORITHM;
                error.code = errorType.code;
                error.message = java.lang.String.format(errorType.format, keySpec.signatureAlgorithm);
                return;
            }
            int keySize = keySpec.keySize;
            if (keySize != 2048) {
                errorType = ErrorType.UNSUPPORTED_KEY_SIZE;
                error.code = errorType.code;
                error.message = java.lang.String.format(errorType.format, java.lang.Integer.valueOf(keySize));
                return;
            }
            try {
                // A subject that cannot be parsed as an X.500 name is caught by the outer handler
                // and reported as an invalid subject field.
                byte[] subject = new org.bouncycastle.asn1.x500.X500Name(request.subject).getEncoded();
                try {
                    // The new manager creates a certificate request for the alias, subject and key
                    // size, and its bytes are stored Base64-encoded in result.csr. Any failure
                    // here is caught by the inner handler as INTERNAL_ERROR, so it never reaches
                    // the subject handler.
                    result.csr = (java.lang.String) Base64Codec.encode(new java.lang.Object[]{((MessageChannel) createAxes(new java.lang.Object[]{this}, -1918526702, 1918526702, ((java.lang.Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke((java.lang.Object) null, this)).intValue())).createCertificateRequest(request.alias.getBytes(), subject, request.keySpec.keySize), 2}, 1231784890, -1231784890, 2);
                    return;
                } catch (Exception e) {
                    ErrorType internalError = ErrorType.INTERNAL_ERROR;
                    error.code = internalError.code;
                    error.message = java.lang.String.format(internalError.format, e.toString());
                    return;
                }
            } catch (Exception e2) {
                errorType = ErrorType.INVALID_FIELD;
                error.code = errorType.code;
                error.message = java.lang.String.format(errorType.format, "subject");
                return;
            }
        } else {
            errorType = ErrorType.UNSUPPORTED_KEY_ALGORITHM;
            error.code = errorType.code;
            error.message = java.lang.String.format(errorType.format, keySpec.algorithm);
        }
    }

    /**
     * Builds a new MessageChannel on every call. Any throwable from construction propagates
     * unchanged, whatever its type.
     */
    public final MessageChannel axes() throws CryptoException {
        try {
            // Any exception from this call is passed through rethrow, so it reaches the caller
            // with its original type.
            return (MessageChannel) createAxes(new java.lang.Object[]{this}, -1918526702, 1918526702, ((java.lang.Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke((java.lang.Object) null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a key store manager for the helper passed as the first element of {@code args}.
     */
    public static java.lang.Object createAxes(java.lang.Object[] args, int i, int i2, int i3) {
        try {
            SignatureHelper signatureHelper = (SignatureHelper) args[0];
            // The manager is built from a config whose name is a table string followed by the
            // identifier with hyphens removed, so "ab-cd" contributes "abcd".
            StoreConfig config = new StoreConfig();
            if (signatureHelper.provider != null) {
                config.backend = signatureHelper.provider;
            }
            config.cipher = signatureHelper.settings;
            config.name = new StringBuilder(StringTable.get(749)).append(signatureHelper.identifier.replace("-", "")).toString();
            MessageChannel manager = new MessageChannel(config);
            return manager;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, without requiring checked exceptions to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave callers that do not declare it; this
        // method never returns normally.
        throw (T) thrown;
    }
}
