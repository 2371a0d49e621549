package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.strings.StringTable;

public final class CertificateUtils {
    public static List<Certificate> parseCertificates(byte[] certBytes) {
        return (List) CertificateUtils.dispatch(new java.lang.Object[] { certBytes }, 88233304, -88233304, (int) java.lang.System.currentTimeMillis());
    }

    /**
     * Null input and unparseable bytes both give the immutable Collections.emptyList(). Only a
     * successful parse returns a new, mutable ArrayList.
     */
    private static java.lang.Object parseCertificatesOrEmpty(java.lang.Object[] args) {
        byte[] bytes = (byte[]) args[0];
        int i = cursor + 47;
        int i1 = i % 128;
        step = i1;
        int i2 = i % 2;
        if (bytes != null) {
            try {
                CertificateFactory cf = CertificateFactory.getInstance(StringTable.get(1790));
                Collection certs = cf.generateCertificates(new ByteArrayInputStream(bytes));
                return new ArrayList(certs);
            } catch (CertificateException e) {
                return Collections.emptyList();
            }
        }
        i1 += 11;
        cursor = i1 % 128;
        int i3 = i1 % 2;
        List collection = Collections.emptyList();
        int i5 = step + 113;
        cursor = i5 % 128;
        if ((i5 % 2 != 0 ? 49 : 42) == 42) {
            return collection;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null when parsing fails. A null array throws a NullPointerException from the stream
     * constructor instead.
     */
    public static X509Certificate parseX509Certificate(byte[] certBytes) {
		X509Certificate cert;

		ByteArrayInputStream bais = new ByteArrayInputStream(certBytes);
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            cert = (X509Certificate) cf.generateCertificate(bais);
        } catch (CertificateException e) {
            return null;
        }
        int i = step + 17;
        cursor = i % 128;
        if ((i % 2 != 0 ? 52 : 97) != 97) {
            try {
                int i2 = 44 / 0;
                return cert;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cert;
    }

    public static void validateChain(CertPath path, Collection<X509Certificate> trustedCerts) throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException, InvalidAlgorithmParameterException, CertPathValidatorException {
    	
		// The validator is created before the null check, so its lookup errors take precedence.
		CertPathValidator validator = CertPathValidator.getInstance(CertPathValidator.getDefaultType());
		
		if (trustedCerts == null) {
			throw new CertificateException("Could not load CA's");
		}
		// An empty trustedCerts produces an empty anchor set, which PKIXParameters rejects with
		// InvalidAlgorithmParameterException.
		Set<TrustAnchor> cas = new HashSet<TrustAnchor>();
		
		int i = cursor + 97;
        step = i % 128;

        int i2 = i % 2;
        for (X509Certificate ca : trustedCerts) {
        	cas.add(new TrustAnchor(ca, null));
			i = step + 75;
			cursor = i % 128;

		}
		
        PKIXParameters params = new PKIXParameters(cas);  
        // Revocation is not checked, so the result depends only on the anchors, signatures and
        // validity dates.
        params.setRevocationEnabled(false);
        validator.validate(path, params);
    }

    public static void checkPublicKey(byte[] subscriptionKey, byte[] cachedKey) throws CertificateException {
		
        int i = step + 63;
        cursor = i % 128;

        int i2 = i % 2;
        // Arrays.equals treats two null arrays as equal, so a pair of nulls passes.
        if (!(Arrays.equals(subscriptionKey, cachedKey))) {
        	throw new CertificateException("Incorrect PublicKey");
		}
        int i3 = cursor + 117;
        step = i3 % 128;

        int i4 = i3 % 2;
    }

    /**
     * The certificate must still be valid 24 hours from now. A certificate that is not an
     * X509Certificate throws ClassCastException.
     */
    public static void checkValidityOneDayAhead(Certificate cert) throws CertificateNotYetValidException, CertificateExpiredException {
		
		Date oneDayAhead = new Date(java.lang.System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
        ((X509Certificate) cert).checkValidity(oneDayAhead);
        int i = step + 59;
        cursor = i % 128;
        if ((i % 2 != 0 ? 50 : 19) == 19) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
	}

	/**
	 * Checks validity at targetDate rather than at the current time.
	 */
	public static void checkValidityAt(Certificate cert, Date targetDate) throws CertificateNotYetValidException, CertificateExpiredException {
		int i = cursor + 59;
        step = i % 128;
        int i1 = i % 2 == 0 ? 5 : 49;
        ((X509Certificate) cert).checkValidity(targetDate);
        if (i1 == 49) {
            int i2 = step + 49;
            cursor = i2 % 128;

            int i3 = i2 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    /**
     * Every write keeps cursor even and step odd, both within 0..127. Because of this, the methods
     * never take their throwing branches, and serialNumbers always advances by one element.
     */
    private static int cursor;
    private static int step = 1;

    /**
     * The result array keeps the list order, and an empty list gives an empty array.
     */
    public static BigInteger[] serialNumbers(List<X509Certificate> certs) {
        int i = step + 73;
        cursor = i % 128;
        int i2 = i % 2;
        int size = certs.size();
        BigInteger[] result = new BigInteger[size];
        int i3 = 0;
        while ((i3 < size ? 21 : 24) != 24) {
            int i6 = step + 111;
            cursor = i6 % 128;
            if (i6 % 2 != 0) {
                result[i3] = certs.get(i3).getSerialNumber();
                i3 += 3;
            } else {
                result[i3] = certs.get(i3).getSerialNumber();
                i3++;
            }

            int i7 = cursor + 27;
            step = i7 % 128;

            int i8 = i7 % 2;
        }
        int i4 = step + 9;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

	/**
	 * All three int arguments are ignored, so every call parses args[0].
	 */
	public static java.lang.Object dispatch(java.lang.Object[] args, int i,
    		int key, int length1) {
    	
    	return parseCertificatesOrEmpty(args);
    }
}
