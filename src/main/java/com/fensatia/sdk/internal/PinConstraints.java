/*
 * Builds a 32-byte key by XOR-ing four 32-byte values: bytes derived from a Settings.Secure entry,
 * a random AES-style key kept in a password-protected KeyStore file in app-private storage, the
 * app's first signing certificate mixed with its package name, and a string decoded when the class
 * loads. getKeyBytes is the entry point, and it caches the result in a static field. Key file
 * access goes through getOrCreateKey, loadKey, storeKey and openKeyStore, and all byte trimming
 * goes through derive. Both routes pass through dispatch. Shared static counters are advanced on
 * most paths, and their parity decides whether the deliberate exception points are reached.
 */
package com.fensatia.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import app.strings.StringTable;

/**
 * Derives and caches device-bound key material.
 */
public class PinConstraints {

    public static final String TAG = PinConstraints.class.getSimpleName();

    /**
     * decodeString XORs every decoded value with this mask, so the static block must run this
     * before its first decode.
     */
    public static void initSeed() {
        seedMask = 4012965370996083741L;
    }

    /**
     * Static initializers run in textual order, so the `= null` and `= 0` initializers below run
     * first and this call in the static block then overwrites them.
     */
    public static void initTables() {
        decodeTable = new byte[]{};
        tableSize = 140;
    }

    private static long seedMask;

    private static byte[] decodeTable = null;

    private static int tableSize = 0;

    /**
     * Filled on the first successful getKeyBytes and kept for the life of the process; every later
     * call returns this same array instance.
     */
    private static byte[] cachedKey;

    // Counters that drive the control-flow parity checks.
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int flowCounter;
    private static int flowCounterAlt;

    /**
     * Set once in the static block from decodeString results and interned.
     */
    private static final String keyAlias;
    private static final String keyAlgorithm;
    private static String secret;
    /**
     * Char form of secret, used both as the KeyStore load/store password and as the per-entry
     * protection password.
     */
    private static char[] password;

    private PinConstraints() {
        // Do not instantiate.
    }

    static {
        // Tables, counters and seed must be set before the decodeString calls below, which read
        // seedMask.
        initTables();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        initSeed();
        final String probe = StringTable.getString(1774);
        Object[] out = new Object[1];
        // The key argument mixes a constant with device or process calls. With an empty probe,
        // indexOf over the range 0..0 returns -1, so the key is 36131.
        decodeString("", 36130 - TextUtils.indexOf(probe, '0', 0, 0), out);
        keyAlias = ((String) out[0]).intern();
        out = new Object[1];
        decodeString("", 43441 - TextUtils.getOffsetBefore(probe, 0), out);
        keyAlgorithm = ((String) out[0]).intern();
        out = new Object[1];
        decodeString("", 64399 - (android.os.Process.myPid() >> 22), out);
        secret = ((String) out[0]).intern();
        // The password must be set before any KeyStore access, because openKeyStore, loadKey and
        // storeKey all read it.
        password = secret.toCharArray();
        // flowCounterAlt is still 1 here, so step is 72, which is even, and the trap below is
        // skipped during class initialization.
        final int step = flowCounterAlt + 71;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // Integrity trap: throws ArithmeticException.
            int trap = 77 / 0;
        }
    }

    /**
     * Copies the first 32 bytes of args[0] into a new array. Shorter input is zero-padded, so the
     * result is always 32 bytes long.
     */
    private static Object truncateKey(final Object[] args) {
        final byte[] raw = (byte[]) args[0];
        int step = flowCounterAlt + 95;
        flowCounter = step % 128;
        final byte[] out = new byte[32];
        java.lang.System.arraycopy(raw, 0, out, 0, java.lang.Math.min(32, raw.length));
        step = flowCounter + 101;
        flowCounterAlt = step % 128;
        // Returns normally only when step is odd; an even step reaches the division-by-zero trap.
        if (step % 2 != 0) {
            return out;
        }
        // Integrity trap: throws ArithmeticException.
        int trap = 50 / 0;
        return out;
    }

    // Routes to truncateKey or openKeyStore depending on the selector arguments.
    public static Object dispatch(final Object[] args, final int selector, final int mask, final int noise) {
        // The weighted bitwise terms reduce to selector + mask, and noise cancels out. The eight
        // bit cases (a,b,c) give 0,0,1,1,1,1,2,2, which equals a+b. A sum of 1 selects
        // truncateKey, and any other sum selects openKeyStore.
        final int notMask = ~mask;
        final int notMaskOrSelector = notMask | selector;
        return selector * 624 + mask * -622 + ~(notMaskOrSelector | noise) * 623
                + (~(mask | ~selector) | ~noise) * -623
                + (~(selector | noise) | (~notMaskOrSelector | ~(notMask | noise))) * 623 != 1
                ? openKeyStore(args) : truncateKey(args);
    }

    /**
     * Writes key into the KeyStore as a secret entry under a decoded alias. It then saves the
     * whole store to a private app file with the shared password, replacing the previous file
     * contents.
     */
    private static void storeKey(final Context context, final byte[] key) {
        KeyStore ks = loadKeyStore(context);
        try {
            final long uptimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] out = new Object[1];
            // elapsedRealtimeNanos is positive on a running device, so this adds 1 to the base
            // key.
            decodeString("", (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 30466, out);
            final String algorithm = ((String) out[0]).intern();
            final SecretKeySpec spec = new SecretKeySpec(key, algorithm);
            final KeyStore.PasswordProtection protection = new KeyStore.PasswordProtection(password);
            final KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(spec);
            out = new Object[1];
            decodeString("", 43441 - Color.alpha(0), out);
            ks.setEntry(((String) out[0]).intern(), entry, protection);
            out = new Object[1];
            decodeString("", TextUtils.getTrimmedLength("") + 36131, out);
            // MODE_PRIVATE truncates and rewrites the file, so the saved store contains whatever
            // loadKeyStore read plus the new entry.
            final OutputStream stream = context.openFileOutput(((String) out[0]).intern(), Context.MODE_PRIVATE);
            try {
                ks.store(stream, password);
            } catch (Throwable e) {
                // The stream is closed before the failure is rethrown. On success it is closed
                // below, so it is closed on both paths.
                if (stream != null) {
                    stream.close();
                    int step = flowCounter + 91;
                    flowCounterAlt = step % 128;
                }
                throw e;
            }
            if (stream != null) {
                int step = flowCounter + 53;
                flowCounterAlt = step % 128;
                stream.close();
            }
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
            // Checked KeyStore and I/O failures surface as unchecked RuntimeExceptions to
            // getKeyBytes callers.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the stored key if one exists. Otherwise it generates a new key and persists it
     * before returning, so the next process finds the same key.
     */
    private static byte[] getOrCreateKey(final Context context) {
        int step = flowCounter + 115;
        flowCounterAlt = step % 128;
        byte[] key = loadKey(context);

        if (key == null) {
            step = flowCounter + 31;
            flowCounterAlt = step % 128;
            key = generateKey();
            storeKey(context, key);
            step = flowCounter + 3;
            flowCounterAlt = step % 128;
        }
        return key;
    }

    /**
     * Returns the encoded bytes of the secret entry under the decoded alias, or null when the
     * store has no such alias. A fresh or missing store file therefore leads getOrCreateKey to
     * generate a key.
     */
    private static byte[] loadKey(final Context context) {
        int step = flowCounterAlt + 105;
        flowCounter = step % 128;
        KeyStore ks = loadKeyStore(context);
        try {
            final long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] out = new Object[1];
            // currentThreadTimeMillis is non-negative, so the comparison yields 1 and the key is
            // 43441, the same value storeKey uses for the alias.
            decodeString("", 43442 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), out);
            if (ks.containsAlias(((String) out[0]).intern())) {
                step = flowCounter + 43;
                flowCounterAlt = step % 128;
                final long cpuTime = android.os.Process.getElapsedCpuTime();
                out = new Object[1];
                decodeString("", 43442 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), out);
                // ks.getKey uses the same password that storeKey used for PasswordProtection.
                return ks.getKey(((String) out[0]).intern(), password).getEncoded();
            }
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException(e);
        }
        step = flowCounterAlt + 15;
        flowCounter = step % 128;
        step = flowCounter + 81;
        flowCounterAlt = step % 128;
        return null;
    }

    /**
     * Output length follows a. b must be at least as long or indexing throws; every caller passes
     * 32-byte arrays.
     */
    private static byte[] xor(final byte[] a, final byte[] b) {
        int step = flowCounterAlt + 55;
        flowCounter = step % 128;
        final byte[] out = new byte[a.length];
        for (int i = a.length - 1; i >= 0; i--) {
            step = flowCounterAlt + 23;
            flowCounter = step % 128;
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }

    /**
     * The selector and mask sum to 0, which is not 1, so dispatch routes to openKeyStore. The cast
     * relies on that route.
     */
    private static KeyStore loadKeyStore(final Context context) {
        return (KeyStore) dispatch(new Object[]{context}, -1489841766, 1489841766,
                (int) java.lang.System.currentTimeMillis());
    }

    /**
     * Returns a KeyStore of the default type. It is empty, loaded with null, when the checked file
     * does not exist; otherwise it is read from the private file with the shared password.
     */
    private static Object openKeyStore(final Object[] args) {
        final Context context = (Context) args[0];
        int step = flowCounterAlt + 77;
        flowCounter = step % 128;
        // step is the counter plus 77, so the parity picks a branch. The branches differ only in
        // the key used to decode the file name checked for existence.
        final int parity = step % 2;
        try {
            final KeyStore keyStore;
            final Object[] out = new Object[1];
            if (parity == 0) {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 36131, out);
                if (!context.getFileStreamPath(((String) out[0]).intern()).exists()) {
                    keyStore.load(null, password);
                    return keyStore;
                }
            } else {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                decodeString("", (ViewConfiguration.getTouchSlop() + 37) * 36131, out);
                if (!context.getFileStreamPath(((String) out[0]).intern()).exists()) {
                    keyStore.load(null, password);
                    return keyStore;
                }
            }
            final long threadTime = SystemClock.currentThreadTimeMillis();
            final Object[] name = new Object[1];
            decodeString("", 36132 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), name);
            // openFileInput throws FileNotFoundException, an IOException, if the file is missing.
            // That surfaces as a RuntimeException.
            final InputStream stream = context.openFileInput(((String) name[0]).intern());
            try {
                keyStore.load(stream, password);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.close();
                }
                throw e;
            }
            if (stream != null) {
                step = flowCounter + 81;
                flowCounterAlt = step % 128;
                stream.close();
                // After a successful load, an even step reaches the NullPointerException trap
                // instead of returning.
                if (step % 2 == 0) {
                    // Integrity trap: throws NullPointerException.
                    throw null;
                }
            }
            return keyStore;
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a fresh 256-bit key from a decoded algorithm name, seeded by
     * RandomSource.secureRandom. An unknown algorithm surfaces as a RuntimeException.
     */
    private static byte[] generateKey() {
        int step = flowCounter + 27;
        flowCounterAlt = step % 128;
        byte[] encoded;
        try {
            final float maxVolume = AudioTrack.getMaxVolume();
            final Object[] out = new Object[1];
            // getMaxVolume is positive, so the key is 30467, the same value storeKey uses for the
            // SecretKeySpec algorithm.
            decodeString("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30466, out);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(((String) out[0]).intern());

            keyGenerator.init(256, RandomSource.secureRandom());
            encoded = keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        step = flowCounter + 5;
        flowCounterAlt = step % 128;
        return encoded;
    }

    /**
     * Reads a Settings.Secure string named by a decoded key and returns its first 32 bytes through
     * derive.
     */
    private static byte[] getSecureBytes(final Context context) {
        final ContentResolver resolver = context.getContentResolver();
        final Object[] out = new Object[1];
        decodeString("", 46933 - (ViewConfiguration.getDoubleTapTimeout() >> 16), out);
        String salt = Settings.Secure.getString(resolver, ((String) out[0]).intern());
        // A missing setting is treated as an empty string, so derive receives zero bytes and
        // returns 32 zero bytes.
        if (salt == null) {
            final int step = flowCounterAlt + 83;
            flowCounter = step % 128;
            salt = "";
        }
        // getBytes uses the platform default charset.
        final byte[] bytes = derive(salt.getBytes());
        final int step = flowCounterAlt + 119;
        flowCounter = step % 128;
        return bytes;
    }

    /**
     * XORs the derived first signing certificate with the derived package-name bytes. Both are 32
     * bytes, as xor requires.
     */
    private static byte[] appSignature(final Context context) {
        int step = flowCounter + 55;
        flowCounterAlt = step % 128;
        final String packageName = context.getPackageName();
        byte[] signature;
        try {
            // The flag passed to getPackageInfo depends on step parity; both branches read
            // signatures[0].
            if (step % 2 == 0) {
                signature = derive(context.getPackageManager().getPackageInfo(packageName, 12)
                        .signatures[0].toByteArray());
            } else {
                signature = derive(context.getPackageManager().getPackageInfo(
                        packageName, PackageManager.GET_SIGNATURES)
                        .signatures[0].toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {
            ViewConfiguration.getEdgeSlop();
            // If the package cannot be found, 32 zero bytes stand in for the signature, so the
            // result is just the derived package name.
            signature = new byte[32];
        }
        final byte[] result = xor(signature, derive(packageName.getBytes()));
        step = flowCounter + 13;
        flowCounterAlt = step % 128;
        return result;
    }

    /**
     * The selector and mask sum to 1, so dispatch routes to truncateKey and the result is always a
     * 32-byte array.
     */
    private static byte[] derive(final byte[] raw) {
        return (byte[]) dispatch(new Object[]{raw}, 121269532, -121269531,
                (int) java.lang.System.currentTimeMillis());
    }

    /**
     * Odd step values take the normal path; even ones hit the NullPointerException trap. Step is
     * flowCounter plus 85, so an even flowCounter gives an odd step.
     */
    public static byte[] getKeyBytes(final Context context) {
        int step = flowCounter + 85;
        flowCounterAlt = step % 128;
        if (step % 2 != 0) {
            if (cachedKey == null) {
                final byte[] deviceBytes = getSecureBytes(context);
                // getOrCreateKey may create and persist a new key, so the first call can write
                // app-private storage.
                final byte[] storedKey = getOrCreateKey(context);
                final byte[] signature = appSignature(context);
                final byte[] secretBytes = derive(PinConstraints.secret.getBytes());
                // XOR is associative and commutative, so the grouping does not matter. The result
                // is the four 32-byte inputs XOR-ed together.
                cachedKey = xor(xor(deviceBytes, storedKey), xor(signature, secretBytes));
                step = flowCounterAlt + 103;
                flowCounter = step % 128;
            }
            return cachedKey;
        }
        // Integrity trap: throws NullPointerException.
        throw null;
    }

    /**
     * Decodes x one char at a time through two reflected methods that share a DecodeContext seeded
     * with key. The string is returned in out[0]. All failures are rethrown unwrapped through
     * rethrow.
     */
    private static void decodeString(final String x, final int key, final Object[] out) {
        try {
            int step = decodeCounter + 5;
            decodeCounterAlt = step % 128;
            final char[] y = (x == null) ? null : x.toCharArray();
            final DecodeContext context = new DecodeContext();
            context.seed = key;
            final int length = y.length;
            final long[] z = new long[length];
            context.index = 0;
            // Neither loop body changes context.index itself, so both loops end only through the
            // reflected calls that receive context.
            while (context.index < y.length) {
                final int index = context.index;
                final char c = y[index];
                final Map methodCache;
                final long mixed;
                try {
                    final Object[] args = {(int) c, context, context};
                    methodCache = ReflectionCache.methodCache;
                    // The reflected Method is looked up once and kept in
                    // ReflectionCache.methodCache under a fixed integer key. Later chars and later
                    // calls reuse it.
                    Object method = methodCache.get(1961104361);
                    if (method == null) {
                        final Class<?> target = (Class<?>) ReflectionCache.resolveClass(
                                461 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
                                (char) KeyEvent.normalizeMetaState(0));
                        final Object[] name = new Object[1];
                        decodeFromTable((short) 0, 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        methodCache.put(1961104361, method);
                    }
                    // The reflected method gets the char code and the context twice and returns a
                    // Long. Invocation wrappers are unwrapped so the target's own exception
                    // propagates.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each intermediate long is XOR-ed with seedMask and a fixed constant. This is why
                // initSeed must run before any decode.
                z[index] = mixed ^ (seedMask ^ 0x531fe168a79fd2ecL);
                try {
                    final Object[] args = {context, context};
                    Object method = methodCache.get(1849427147);
                    if (method == null) {
                        final int classKey = 3147 - TextUtils.indexOf("", '0', 0);
                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        final Class<?> target = (Class<?>) ReflectionCache.resolveClass(classKey,
                                33 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 22420));
                        final Object[] name = new Object[1];
                        decodeFromTable((short) 0, 1, (byte) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1849427147, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass copies the low 16 bits of each intermediate value into the result
            // chars. The reflected call moves the context on after each copy.
            final char[] value = new char[length];
            context.index = 0;
            while (context.index < y.length) {
                final int index = context.index;
                step = decodeCounterAlt + 105;
                decodeCounter = step % 128;
                // An odd step copies one char, advances the context and then hits the division
                // trap. An even step continues the loop normally.
                if (step % 2 != 0) {
                    value[index] = (char) (int) z[index];
                    try {
                        final Object[] args = {context, context};
                        final Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1849427147);
                        if (method == null) {
                            final long threadTime = SystemClock.currentThreadTimeMillis();
                            final Class<?> target = (Class<?>) ReflectionCache.resolveClass(
                                    3149 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    33 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22420));
                            final Object[] name = new Object[1];
                            decodeFromTable((short) 0, 1, (byte) 0, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1849427147, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Integrity trap: throws ArithmeticException.
                    int trap = 73 / 0;
                } else {
                    value[index] = (char) (int) z[index];
                    try {
                        final Object[] args = {context, context};
                        final Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1849427147);
                        if (method == null) {
                            final int classKey = 3148 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            final int lengthKey = 33 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            final Class<?> target = (Class<?>) ReflectionCache.resolveClass(classKey, lengthKey,
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 22420));
                            final Object[] name = new Object[1];
                            decodeFromTable((short) 0, 1, (byte) 0, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1849427147, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            out[0] = new String(value);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflected calls escape without being
            // declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 1 - 2*tableBase bytes. The first byte is labelKey + 97, plus tableStart when the
     * table is null. Each later byte adds the next table entry starting at index tableStart + 1.
     */
    private static void decodeFromTable(final short tableBase, final int labelKey,
            final byte stepsDown, final Object[] out) {
        int tableStart = 3 - stepsDown * 4;
        int charValue = labelKey + 97;
        // Callers pass tableBase 0, so length is 1 and the method returns after the first byte
        // without reading the table.
        final int length = 1 - tableBase * 2;
        final byte[] table = decodeTable;
        final byte[] mapped = new byte[length];
        if (table == null) {
            charValue += tableStart;
        }
        int charCur = 0;
        while (true) {
            mapped[charCur++] = (byte) charValue;
            if (charCur == length) {
                // This String constructor sets each char's high byte to 0, so each byte maps to
                // the char with the same low 8 bits.
                out[0] = new String(mapped, 0);
                return;
            }
            tableStart++;
            charValue += table[tableStart];
        }
    }

    /**
     * The unchecked cast is erased at runtime, so the original Throwable is thrown as is. The
     * RuntimeException return type only lets callers write `throw rethrow(...)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
