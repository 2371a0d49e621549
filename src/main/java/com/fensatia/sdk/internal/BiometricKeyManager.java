/*
 * Manages one RSA signing key pair kept under a fixed alias in a platform key store, where using
 * the key needs user authentication. The key store is opened on first use and cached per instance;
 * presence checks, deletion, generation, certificate lookups and entry replacement all go through
 * that cached store. Generation reads the fingerprint policy held in the shared TokenTable to
 * decide whether a device credential may stand in for a biometric, and the private key is cached
 * once it is generated or loaded. The provider and key store type names come from a static
 * decoding routine that maps encoded input through a character table and a shift obtained by
 * reflection, caching the reflected methods in a shared map.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.PointF;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fensatia.sdk.MultifactorConfig;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Map;

import app.strings.StringTable;

/**
 * Each instance owns its cached KeyStore and PrivateKey, while the decoding tables and flags are
 * static and shared by every instance.
 */
public final class BiometricKeyManager {

    /**
     * Every lookup, delete, generation and setKeyEntry call uses this alias, so one instance
     * manages exactly one key entry.
     */
    private static final String BIOMETRIC_KEY = "BiometricKey";

    /**
     * Read by decodeName as a table of deltas between successive output bytes.
     */
    private static byte[] stringBytes = null;
    private static int seed = 0;

    /**
     * Before use, decode maps each entry through a reflected int-to-Character method, and the
     * mapped table is then indexed by the encoded input.
     */
    private static char[] alphabet;
    /**
     * Chooses the byte-input branch of decode; when false, decodeChars chooses between the
     * int-code and char-input branches.
     */
    private static boolean decodeBytes;
    /**
     * Passed to a reflected method whose result is the shift subtracted from every looked-up table
     * value.
     */
    private static int keyOffset;
    private static boolean decodeChars;

    /**
     * Holds the fingerprint policy: prepareKey writes it, and generateKey and createSignature read
     * it to choose authentication and signing behaviour.
     */
    private final TokenTable strength;
    /**
     * Null until loadKeyStore succeeds for the first time.
     */
    private KeyStore keyStore;
    /**
     * Set by prepareKey or getPrivateKey; deleteKey leaves it as it is.
     */
    private PrivateKey privateKey;

    static {
        // initStatics runs first so stringBytes is assigned before decodeName can read it; the
        // flags that follow select which decode branch runs.
        initStatics();
        alphabet = new char[]{};
        decodeBytes = true;
        keyOffset = -206215605;
        decodeChars = true;
    }

    public BiometricKeyManager(final TokenTable strength) {
        this.strength = strength;
    }

    /**
     * Public, so the byte table and seed can be reassigned after class initialisation.
     */
    public static void initStatics() {
        stringBytes = new byte[]{};
        seed = 182;
    }

    /**
     * Any failure to open the store reports false, so callers treat an unreadable store as having
     * no key and go on to generate one.
     */
    private boolean hasKey() {
        try {
            return loadKeyStore().containsAlias(BIOMETRIC_KEY);
        } catch (final NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException ex) {
            return false;
        }
    }

    /**
     * Does nothing when the alias is absent; a failed delete is logged at level 3 and not thrown
     * to the caller.
     */
    public final void deleteKey() {
        if (hasKey()) {
            try {
                loadKeyStore().deleteEntry(BIOMETRIC_KEY);
            } catch (final KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ex) {
                TransaktLog.log(3, "Could not delete Key");
            }
        }
    }

    /**
     * Builds a 2048-bit RSA pair with public exponent F4 for SHA-256 PKCS#1 signing and
     * verification, requiring user authentication; only the private half is returned.
     */
    @SuppressLint("WrongConstant")
    @TargetApi(23)
    private PrivateKey generateKey() throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, UnrecoverableKeyException {

        final Object[] provider = new Object[1];
        // TextUtils.indexOf on an empty string returns -1, so the offset passed to decode is 127;
        // decode writes the provider name into provider[0].
        decode(126 - TextUtils.indexOf("", '0'), null, null, "", provider);

        final KeyPairGenerator keyPairGenerator;
        keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,
                ((String) provider[0]).intern());

        final KeyGenParameterSpec.Builder builder;
        builder = new KeyGenParameterSpec.Builder(BIOMETRIC_KEY,
                KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(true);

        // Under ALLOW_FALLBACK the key becomes usable for 15 seconds after either a strong
        // biometric or the device credential; other policies keep the builder's authentication
        // defaults.
        if (strength.getFingerprintPolicy() == MultifactorConfig.FingerprintPolicy.ALLOW_FALLBACK) {
            builder.setUserAuthenticationParameters(15,
                    KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
        }

        // The spec must be installed before generateKeyPair, or the generator would not create the
        // key under the alias with these constraints.
        keyPairGenerator.initialize(builder.build());
        return keyPairGenerator.generateKeyPair().getPrivate();
    }

    // Lazily opens and loads the key store.
    private KeyStore loadKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        if (keyStore == null) {
            final Object[] type = new Object[1];
            // decode writes the key store type into type[0], taking its encoded input from
            // StringTable.
            decode(127 - KeyEvent.getDeadChar(0, 0), null, null, StringTable.get(2099), type);
            final KeyStore instance;
            instance = KeyStore.getInstance(((String) type[0]).intern());
            // A KeyStore must be loaded before any other call; a null stream initialises it
            // without reading an input file.
            instance.load(null);
            // Assigned only after load succeeds, so a failed attempt leaves the field null and the
            // next call tries again.
            keyStore = instance;
        }
        return keyStore;
    }

    public final void prepareKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        // Copies the current policy from the global configuration into strength before generating,
        // so generateKey and later createSignature see the same policy; the new key replaces any
        // cached one.
        strength.setFingerprintPolicy(ConnectionManager.setLayoutAnimation().getMultifactorConfig().getFingerprintPolicy());
        privateKey = generateKey();
    }

    public final void ensureKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        // When the alias already exists, nothing is generated and the cached privateKey field is
        // not touched.
        if (hasKey()) {
            return;
        }
        prepareKey();
    }

    /**
     * Tries twice: if the alias exists but yields no chain, the key is regenerated once and the
     * chain read again, and a second null ends in CertificateException.
     */
    public final Certificate[] getCertificateChain() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException, UnrecoverableKeyException {
        if (!hasKey()) {
            prepareKey();
        }

        Certificate[] certificateChain = loadKeyStore().getCertificateChain(BIOMETRIC_KEY);
        if (certificateChain == null) {
            prepareKey();
            certificateChain = loadKeyStore().getCertificateChain(BIOMETRIC_KEY);
        }

        if (certificateChain == null) {
            throw new CertificateException("Could not load biometric certificate");
        }
        return certificateChain;
    }

    public final PrivateKey getPrivateKey() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        if (privateKey == null) {
            // Prefers the stored key, read with a null password; only when the alias is absent is
            // a new pair generated, and unlike prepareKey this path does not refresh the policy
            // first.
            privateKey = hasKey() ? (PrivateKey) loadKeyStore().getKey(BIOMETRIC_KEY, null) : generateKey();
        }
        return privateKey;
    }

    public final void setCertificates(final Certificate[] certificateChain) throws CertificateException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
        // Replaces the entry for the alias with the current private key and the given chain;
        // getPrivateKey may generate a new pair first when none is cached or stored.
        loadKeyStore().setKeyEntry(BIOMETRIC_KEY, getPrivateKey(), null, certificateChain);
    }

    public final Signature createSignature() throws NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, KeyStoreException, IOException, InvalidKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        final Signature result = Signature.getInstance("");
        // Only FINGERPRINT_ONLY initialises the Signature with the private key; under any other
        // policy it is returned uninitialised.
        if (strength.getFingerprintPolicy() == MultifactorConfig.FingerprintPolicy.FINGERPRINT_ONLY) {
            final PrivateKey key = getPrivateKey();
            result.initSign(key);
        }
        return result;
    }

    // Keyed form of deleteKey (key + offset = 1): args[0] is the manager whose key is dropped.
    public static Object dispatch(Object[] args, int key, int offset, int hash) {
        ((BiometricKeyManager) args[0]).deleteKey();
        // The key, offset and hash arguments are not read; the call ends with null whatever they
        // hold.
        return null;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes an embedded string and stores it in result[0].
    private static void decode(int offset, int[] codes, String chars, String encoded, Object[] result) {
        // Every failure, including checked reflection exceptions, leaves through rethrow
        // unchanged.
        try {
            Object source = encoded;
            if (encoded != null) {
                // ISO-8859-1 maps each char from 0 to 255 to exactly one byte; a null encoded
                // string leaves bytes null.
                source = encoded.getBytes("ISO-8859-1");
            }
            final byte[] bytes = (byte[]) source;
            final char[] charCodes = chars != null ? chars.toCharArray() : null;
            // state carries the index and length shared with the reflected step method, which is
            // what advances state.index in two of the loops.
            final DecodeContext state = new DecodeContext();
            char[] keys = alphabet;
            Throwable failure;
            decoding:
            {
                if (keys != null) {
                    final int length = keys.length;
                    final char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        final char c = keys[i];
                        final char value;
                        try {
                            final Object[] args = {(int) c};
                            final Map methods = ReflectionCache.methods;
                            // The Method is looked up once and cached in ReflectionCache.methods
                            // under a fixed integer key; later calls reuse the cached object.
                            Object method = methods.get(718720785);
                            if (method == null) {
                                final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                final float pointLength = PointF.length(0.0F, 0.0F);
                                final Class<?> type = (Class<?>) ReflectionCache.loadClass(768
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        63 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (TextUtils.indexOf("", '0', 0) + 47633));
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                // decodeName supplies the name of the method that is looked up by
                                // reflection.
                                decodeName(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(718720785, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (final Throwable throwable) {
                            // Any failure leaves the labelled block and reaches the rethrow code
                            // at its end.
                            failure = throwable;
                            break decoding;
                        }
                        mapped[i] = value;
                    }
                    keys = mapped;
                }

                final int offsetSeed = keyOffset;
                final int shift;
                try {
                    final Object[] args = {offsetSeed};
                    final Map methods = ReflectionCache.methods;
                    Object method = methods.get(-64067583);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 331,
                                View.getDefaultSize(0, 0) + 43,
                                (char) ((android.os.Process.myTid() >> 22) + 55312))).getMethod("", int.class);
                        methods.put(-64067583, method);
                    }
                    // The shift is computed once per decode call and subtracted from every
                    // character produced below.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (final Throwable throwable) {
                    failure = throwable;
                    break decoding;
                }

                // Reads the input from its end: with three bytes, index 0 reads bytes[2], index 1
                // reads bytes[1] and index 2 reads bytes[0], so the output reverses the input;
                // each byte plus offset indexes keys.
                if (decodeBytes) {
                    final char[] decoded = new char[state.length = bytes.length];
                    state.index = 0;
                    while (true) {
                        final int index = state.index;
                        int length = state.length;
                        if (index >= length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        length--;
                        // state.index is not advanced here; the loop ends only because the
                        // reflected call that follows changes state.
                        decoded[index] = (char) (keys[bytes[length - index] + offset] - shift);
                        try {
                            final Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            final Map methods = ReflectionCache.methods;
                            Object method = methods.get(-2122892399);
                            if (method == null) {
                                final Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 832, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 63,
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 13784));
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(-2122892399, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (final Throwable throwable) {
                            failure = throwable;
                            break decoding;
                        }
                    }
                }

                // Int-code branch: the offset is subtracted rather than added, and the index
                // advances locally instead of through a reflected call.
                if (!decodeChars) {
                    final char[] decoded = new char[state.length = codes.length];
                    int index = 0;
                    while (true) {
                        state.index = index;
                        index = state.index;
                        int length = state.length;
                        if (index >= length) {
                            break;
                        }
                        length--;
                        decoded[index] = (char) (keys[codes[length - index] - offset] - shift);
                        index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }

                // Char-input branch: the same reversed order as the byte branch, with the offset
                // subtracted and the index advanced by the reflected step call.
                final char[] decoded = new char[state.length = charCodes.length];
                state.index = 0;
                while (true) {
                    final int index = state.index;
                    int length = state.length;
                    if (index >= length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    length--;
                    decoded[index] = (char) (keys[charCodes[length - index] - offset] - shift);
                    try {
                        final Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        final Map methods = ReflectionCache.methods;
                        Object method = methods.get(-2122892399);
                        if (method == null) {
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            final long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            final Class<?> type = (Class<?>) ReflectionCache.loadClass(833
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 62,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 13785));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-2122892399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (final Throwable throwable) {
                        failure = throwable;
                        break decoding;
                    }
                }
            }
            // Reached only through break decoding; the cause of a reflective wrapper exception is
            // thrown, so the caller sees the underlying exception rather than the wrapper.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a reflective member name from the embedded byte table.
    private static void decodeName(short first, short second, int third, Object[] result) {
        // The arguments shift the start index, the output length and the first byte value; with
        // second equal to zero the length is 1.
        int index = 3 - first * 4;
        final int length = 1 - second * 3;
        final byte[] bytes = stringBytes;
        int value = 105 - third * 3;
        final byte[] resultBytes = new byte[length];
        int position = 0;
        if (bytes == null) {
            // Without a table, the starting value becomes index + length.
            value = index + length;
        }
        while (true) {
            final int next = position + 1;
            // Each following byte is the previous value plus the next delta in the table; when
            // length is 1, the method returns after this first write without reading the table.
            resultBytes[position] = (byte) value;
            index++;
            if (next == length) {
                // This String constructor sets the high byte of each char to zero, so every byte
                // becomes a char between 0 and 255.
                result[0] = new String(resultBytes, 0);
                return;
            }
            final byte delta = bytes[index];
            position = next;
            value = delta + value;
        }
    }
}
