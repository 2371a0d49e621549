/*
 * Decides whether a server certificate is trusted by hashing its encoded form and checking the
 * Base64 text of that digest against the pins the token store holds for one hostname. isTrusted
 * passes itself and the certificate through dispatch to verify, which calls digestOf, then
 * encodeDigest, then isPinned. The static counters lastIndex and stateIndex are shared by every
 * instance and advanced on each call. The certificate-set methods supply empty sets, so trust
 * rests on the digest pins rather than on stored certificates.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.TrustedCertificateCallback;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.strings.StringTable;

public final class CertificatePin implements TrustPolicy {

    /**
     * Key passed to store.getPins; only pins for this host are consulted.
     */
    private final String hostname;
    private final TokenStore store;
    private static int lastIndex = 1;
    private static int stateIndex = 0;

    /**
     * Forwards to verify; the three integer arguments are not read.
     */
    public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
        return verify(objArr);
    }

    // Expects {CertificatePin, Certificate}; answers whether the certificate's digest is pinned.
    private static java.lang.Object verify(java.lang.Object[] objArr) {
        CertificatePin certificatePin = (CertificatePin) objArr[0];
        Certificate certificate = (Certificate) objArr[1];
        int i = stateIndex + 57;
        lastIndex = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        // A null digest comes from a null certificate or from a failed hash or encoding step.
        String digest = digestOf(certificate);
        if (i1 == 1) {
            return certificatePin.isPinned(digest);
        }
        certificatePin.isPinned(digest);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public CertificatePin(String hostname, TokenStore store) {
        this.hostname = hostname;
        this.store = store;
    }

    @Override
    public boolean isTrusted(Certificate certificate) {
        try {
            // The identity hash argument is computed reflectively, but dispatch ignores it; the
            // Boolean comes from isPinned.
            return (Boolean) dispatch(new Object[]{this, certificate}, -154169097, 154169097,
                    ((Integer) Class.forName("java.lang.System")
                    .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Any throwable, including checked reflection errors, leaves unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void loadTrustedCertificates(@NotNull TrustedCertificateCallback callback) {
        // The callback receives a fresh empty set, so no certificates are loaded here.
        callback.onComplete(new HashSet<>());
        int i = stateIndex + 123;
        lastIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public Set<Certificate> getTrustedCertificates() {
        Set<Certificate> hashSet = new HashSet<>();
        int i = lastIndex + 113;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return hashSet;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private boolean isPinned(String digest) {
        // getPins maps to sets of digests and every set is searched, so a host whose map is empty
        // trusts nothing.
        Iterator<Set<String>> it = store.getPins(hostname).values().iterator();
        do {
            if ((it.hasNext() ? 0 : 1) != 0) {
                int i = lastIndex + 105;
                stateIndex = i % 128;
                int i2 = i % 2;
                return false;
            }
            int i3 = stateIndex + 113;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
        } while ((it.next().contains(digest) ? 85 : 64) != 85);
        // Reached as soon as one set contains the digest; the remaining sets are skipped.
        return true;
    }

    @Nullable
    private static String digestOf(@Nullable Certificate certificate) {
        int index = lastIndex;
        int i3 = index + 89;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        int i2 = 1;
        if ((i4 != 0 ? 1 : 0) != 1) {
            if ((certificate != null ? 0 : i2) != 0) {
                index += 123;
                stateIndex = index % 128;
                int i9 = index % 2;
                return null;
            }
            try {
                // The algorithm name comes from the string table; an unavailable algorithm yields
                // null through the catch below.
                MessageDigest instance = MessageDigest.getInstance(StringTable.get(393));
                // The hash covers the whole encoded certificate, so a change to any byte gives a
                // different pin.
                byte[] encoded = certificate.getEncoded();
                instance.update(encoded, 0, encoded.length);
                return encodeDigest(instance.digest());
            } catch (NoSuchAlgorithmException | CertificateEncodingException unused) {
                return null;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Nullable
    private static String encodeDigest(byte[] digest) {
        // The Base64 text is turned into bytes and back through UTF-8; Base64 characters are
        // ASCII, so the text comes back unchanged.
        byte[] digest2 = Base64Codec.encode(digest).getBytes();
        String str;
        try {
            str = new String(digest2, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        int i = stateIndex + 59;
        lastIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
