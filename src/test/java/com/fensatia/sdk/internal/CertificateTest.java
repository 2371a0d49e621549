package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

public class CertificateTest {
    // A CA "Test Root" (basic constraints CA, key usage keyCertSign) and a client certificate
    // "device-1" it signed (extended key usage clientAuth), both RSA-2048 with SHA-256.
    private static final String ROOT = "MIIDGTCCAgGgAwIBAgIUc1QjxtCjKd740a2kVyID4Cp5yOMwDQYJKoZIhvcNAQELBQAwFDESMBAGA1UEAwwJVGVzdCBSb290"
            + "MB4XDTI2MTIxNjEzNTY1MloXDTM2MTIxMzEzNTY1MlowFDESMBAGA1UEAwwJVGVzdCBSb290MIIBIjANBgkqhkiG9w0BAQEF"
            + "AAOCAQ8AMIIBCgKCAQEAlgAxV0WU1w2FhhGccJ76N1sneLSWSzQ/LvcKgJeklueaHn1nLfho6r5qpWG5oUXlt5Vawpo6tkoX"
            + "OVd0ALjt13a9wU+WigL9DKGBeinp4xQujgkPsiCfjKM2EVBPQ3J8y1JP2eugdASBm/Wj9zZpEVL3TebH4lIsWi56SvSt+ktZ"
            + "Z2874ezkcaviu6bXShcgbPnS+2LKLRiVB95tS4RLKhhbA+Fl5HECdFUteARBcd80ptnawe83DJ/CiwqleZo+yXRfqb/MjV0B"
            + "aMZDR+ekwr1CC00ISC2A1806Myh93iosLY3liHz+HgsxSHAnnb8xEx1dgboIs9Xw5NAoHdCYPQIDAQABo2MwYTAdBgNVHQ4E"
            + "FgQUBSVNWc2qIdcTaYBD94C16f4GKNUwHwYDVR0jBBgwFoAUBSVNWc2qIdcTaYBD94C16f4GKNUwDwYDVR0TAQH/BAUwAwEB"
            + "/zAOBgNVHQ8BAf8EBAMCAQYwDQYJKoZIhvcNAQELBQADggEBAGKGlVsxOrvQ8dJ3TIX/OTPVQPEanXdkgRb758jmsmj1RWxg"
            + "biYPSC0ZLlUIPHyMyiaMPpZO2r4c1oq9WPlTD/BwsQZ20DC1Ycc3KWArSR2hbr4uBWmiIswutw98jy3t4176gUR1WOazUsjc"
            + "U4jvry/MyibMgfaU4gQYf8IY9q1MUVp6qFpg/q9QsfvFa/2O9clwJ+OaXTQL1S/9PYdMAn3sUBy/2KaUtycJ1N2sounykV4E"
            + "wTqjpnF/motoCWmmdtHHRN3/aFeADmKBVKGg+BpHONgGA9wCpUg8BKXRRJvab5K/man37/vq4tHZzaVzn+ZsFe5Efv/Pi7Jh"
            + "cDmqOQg=";
    private static final String LEAF = "MIIDJDCCAgygAwIBAgIUWka2KKtYpkmvApWcvbpNUi5uPIYwDQYJKoZIhvcNAQELBQAwFDESMBAGA1UEAwwJVGVzdCBSb290"
            + "MB4XDTI2MTIxNjEzNTY1NFoXDTM2MTIxMzEzNTY1NFowEzERMA8GA1UEAwwIZGV2aWNlLTEwggEiMA0GCSqGSIb3DQEBAQUA"
            + "A4IBDwAwggEKAoIBAQCfTiz1+o1afrIDeOdPGh55dX+598bsVJDxO4eiVJmEAkLJd/5BecTh9gkiZ6BUES/iE6Mer7WlARe6"
            + "EBDgzl9dPv0w6rHCbhiCldimiEpymgKiERS7GTjWwm3gQgUobeueR9Ftg9VlMJWGWtoILxeOJnK08nb8V1y69y2NfAC2e8pm"
            + "A2Pv89Tg++cuJdqPDB5w/4zILISKIuhEf+55r/AeENQr+PL6HER7RpKfVdthU6XLiLP2pjlwlxf/73vsdaEMrv/PZ+k2VWmd"
            + "qPJInJrIVlM0Se396i9daEKJjY+xOhEGjsGHRouCXTdvNQI7uQtmRMo6qiorQDzTSPxznAcvAgMBAAGjbzBtMAkGA1UdEwQC"
            + "MAAwCwYDVR0PBAQDAgeAMBMGA1UdJQQMMAoGCCsGAQUFBwMCMB0GA1UdDgQWBBSYnfbPtc9/f8/XtgVCFfxnJmQzEjAfBgNV"
            + "HSMEGDAWgBQFJU1Zzaoh1xNpgEP3gLXp/gYo1TANBgkqhkiG9w0BAQsFAAOCAQEAfJzsL00kXCPyoBYbkAiMU3BxPx8wobqO"
            + "Mqtug3Q1sYw84/w8ZLE1HdV5a63TVgvLFmsUmQRlTRRrl+TAYz2AaE0NlYAJ+LEgVHOPt2tNgEC5CR6yvoWLv0Xc5d2Uld++"
            + "qUoLLh4m99QJrLUnxhD/LPqLaLSNZMQjIsSgE3ZPVjjlLJC80J3s9yY+7cr4v528mPBgXpWwgwIZFgY758EcWJYkORMD7nb8"
            + "qUYVGfYaOiSUdO/m09C8NsYKcwdUq1Cn1S8zQ8sfUh43HB76AsNKHQk6a+9Ywu3F16BbMYuxPJtLsgnEQlgsudn0GB0BTwOX"
            + "qNE/ZDn0/cM8Y1pGvpgS5g==";
    // SHA256withRSA signature by device-1's key over DATA
    private static final String DATA_SIGNATURE = "ed9hA8d01VitKFI6sAZvM6VHcGEdo0n4WWgDUX+bGTeeodZ/8fM2PTpv5Rbz1aNQXTad6VpZeHjG72mVyXdZABpRLEAaXGSB"
            + "S6iVq2yYB6F+V06ceBbTgOBksa4PLWG17wIzfWIgHYtLOqA+Fff5o+4bVTUvHY89lJQax3nfT4NC62BDEaURvL/Rc7ZwqJuI"
            + "oZnYmb3mjaAMTBFeRXrGC3Lqymg1kvHsoVOCcjrvpjWn+kPzKlTZuNZOwsBOSoKZRGZMkumNrbl5QqUHM9XoHLmtlTW8xGok"
            + "FEOtQQj9aTPnKhictq01wyS7giBr0Z96QUxD57qnSOyszF4vsnsRCA==";
    // A self-signed CA "Old Root" (RSA-1024, SHA-256) valid only in January 2020.
    private static final String EXPIRED = "MIIB1TCCAT6gAwIBAgIIV1yV3jQaQ8owDQYJKoZIhvcNAQELBQAwEzERMA8GA1UEAxMIT2xkIFJvb3QwHhcNMjAwMTAxMDAz"
            + "MTIwWhcNMjAwMTMxMDAzMTIwWjATMREwDwYDVQQDEwhPbGQgUm9vdDCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAhGz9"
            + "0qOlFkmJ0E7vjP8LIoqZiqfT5/w+5qNOhL17gh+KfirB0cdzQSnEjHBtyiF/AT+NQqinyM0kBMezLyaow0TMwGURE1v1imUd"
            + "Ab2jDewkxSRudKkpC19Z5XPv50OiRM6rlgIKSGiwRp4rYxY/OqlCZCL5nLIXR+vvJd52FO8CAwEAAaMyMDAwHQYDVR0OBBYE"
            + "FABXC7JHnWdKMYF8V4LXjlAZPYpuMA8GA1UdEwEB/wQFMAMBAf8wDQYJKoZIhvcNAQELBQADgYEAQf3hgDG7K+iBfR10iOU6"
            + "m13dLwY+kku0ZHbOZ/qC9a1bk7RXaUcYYI6waDqYvV4Jh9kfrhghpOOSsAkvE+F6XI3cu2dZ91JYdeDB/pY837F1ugIPXsFS"
            + "R0XQQp4krlqhyhfufiaVoJKnfd4B7jTgV9j0LpdUTN8riLJhYfukx2E=";
    private static final byte[] DATA = "approve transfer 42".getBytes(StandardCharsets.US_ASCII);

    private static Certificate root;

    @BeforeClass
    public static void trustRoot() throws Exception {
        root = new Certificate(new ByteArrayInputStream(Base64.getDecoder().decode(ROOT)), true);
    }

    @Test
    public void selfSignedCaIsVerifiedAndTrusted() {
        assertTrue(root.verified);
        assertTrue(root.cached);
        assertEquals(3, root.certType);
        assertEquals("Test Root", root.commonName);
    }

    @Test
    public void clientCertificateVerifiesAgainstTheTrustedCa() throws Exception {
        Certificate leaf = new Certificate(new ByteArrayInputStream(Base64.getDecoder().decode(LEAF)));
        assertTrue(leaf.verified);
        assertEquals(1, leaf.certType);
        assertEquals("device-1", leaf.commonName);
    }

    @Test
    public void changedCertificateContentIsRejected() {
        byte[] der = Base64.getDecoder().decode(LEAF);
        byte[] name = "device-1".getBytes(StandardCharsets.US_ASCII);
        int at = indexOf(der, name);
        der[at + name.length - 1] = '2';
        Exception e = assertThrows(Exception.class, () -> new Certificate(new ByteArrayInputStream(der)));
        assertEquals("Signature does not match", e.getMessage());
    }

    @Test
    public void certificateOutsideItsValidityIsRefused() {
        Exception e = assertThrows(Exception.class,
                () -> new Certificate(new ByteArrayInputStream(Base64.getDecoder().decode(EXPIRED))));
        assertEquals("Certificate not valid at this time.", e.getMessage());
    }

    @Test
    public void verifiesASignatureWithTheCertificateKey() throws Exception {
        Certificate leaf = new Certificate(new ByteArrayInputStream(Base64.getDecoder().decode(LEAF)));
        byte[] signature = Base64.getDecoder().decode(DATA_SIGNATURE);
        assertTrue(leaf.verify(new Sha256Digest(), DATA, signature));
        byte[] changed = DATA.clone();
        changed[0] ^= 1;
        assertFalse(leaf.verify(new Sha256Digest(), changed, signature));
    }

    private static int indexOf(byte[] data, byte[] part) {
        for (int i = 0; i + part.length <= data.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        throw new AssertionError("not found");
    }
}
