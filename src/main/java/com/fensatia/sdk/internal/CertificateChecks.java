package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The checks on a certificate chain the certificate service sends back: a PKIX path to one of the
 * trust anchors, the public key the request carried, and the validity dates.
 */
public final class CertificateChecks {
    private CertificateChecks() {
    }

    /**
     * The anchors' serial numbers, in list order: the request names them so the service knows
     * which chains the client trusts.
     */
    public static BigInteger[] getSerialNumbers(List<X509Certificate> anchors) {
        BigInteger[] serials = new BigInteger[anchors.size()];
        for (int i = 0; i < serials.length; i++) {
            serials[i] = anchors.get(i).getSerialNumber();
        }
        return serials;
    }

    public static void validatePath(CertPath path, List<X509Certificate> anchors) throws GeneralSecurityException {
        Set<TrustAnchor> trustAnchors = new HashSet<>();
        for (X509Certificate anchor : anchors) {
            trustAnchors.add(new TrustAnchor(anchor, null));
        }
        PKIXParameters parameters = new PKIXParameters(trustAnchors);
        // No revocation lists are at hand.
        parameters.setRevocationEnabled(false);
        CertPathValidator.getInstance("PKIX").validate(path, parameters);
    }

    public static void verifyPublicKey(byte[] expected, byte[] actual) throws CertificateException {
        if (!Arrays.equals(expected, actual)) {
            throw new CertificateException("Certificate public key does not match the request");
        }
    }

    public static void checkCertificate(Certificate certificate) throws CertificateException {
        ((X509Certificate) certificate).checkValidity();
    }
}
