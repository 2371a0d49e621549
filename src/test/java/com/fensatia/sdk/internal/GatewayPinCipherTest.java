package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Cipher;

import org.junit.Test;

public class GatewayPinCipherTest {
    // A self-signed CA "Test Gateway" (RSA-2048, SHA-256) and its private key (PKCS#8).
    private static final String GATEWAY = "MIIDHzCCAgegAwIBAgIUE8MSizo4oT81mrsz8l4hlOYyWHMwDQYJKoZIhvcNAQELBQAwFzEVMBMGA1UEAwwMVGVzdCBHYXRl"
            + "d2F5MB4XDTI2MTIxNzAxNDQwMloXDTM2MTIxNDAxNDQwMlowFzEVMBMGA1UEAwwMVGVzdCBHYXRld2F5MIIBIjANBgkqhkiG"
            + "9w0BAQEFAAOCAQ8AMIIBCgKCAQEArBWNcnEa+SYuRUvTNj2aEgqJ9ne0/Wgnh0UCz5+uZzAqpwdCgnMrxos83RSMZVc8Ropk"
            + "Mi8Xeb+mmdVnoFYqoLUPCPMIpjWm2aIWBNawmAG2JGMCPJvbSpshcHXuc4GjG0tSL4OXgXnyHenANTErb6E+wtd+FNwvITeb"
            + "rD8f5BPuMt24WRFEOTNluUYKb6jxPtU+7R7PRzLszDJXOq3wKqfVlg1HLe4TNlxQqJQ6ANZQATRuxzMV4x5gdbZ5UySPxO0I"
            + "/03NoTu1BTWUaO9lOQc/HDJ8vlP2cDU+7Eb+Wj9fjuxTRM9DbOof4Nk/XG26vJMM7gvFaw6LbOfgN2gbSwIDAQABo2MwYTAd"
            + "BgNVHQ4EFgQUHmXRxvzBBlh/CW+CUjanmUmZZZwwHwYDVR0jBBgwFoAUHmXRxvzBBlh/CW+CUjanmUmZZZwwDwYDVR0TAQH/"
            + "BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAQYwDQYJKoZIhvcNAQELBQADggEBAGAYFajGEwwq0yexjc95M5/cIGbWKTixw9A0uPMZ"
            + "0iMJH97HF8CZjT2Ul+2bPoVwUzAyUkqOm0EKzaZ2tieYGcQtUuzfyKkoIoKFU3HVSuzFTZRpkSB0iSFEeoXp5rqWGq/NdxPh"
            + "FuF09IyQq7gfPNaEtJXKe+0Vx/x8rxvKlmX02LxA+pmw/9ijcXmJxav1EmfJxhA9Sv/+bIIQ6qJbvUYW/MMfaMFRcZHWRRss"
            + "PTxCSIg8J2h1vI57KdPPXBmSaj0kCXsNf5/cBc2RYYHBa4rDjIy3YIRFm5/COrAC2kavKwd8moFfXkqMNFIqkAa3PdaOU+4U"
            + "mqvcsVAhcEreCeo=";
    private static final String GATEWAY_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCsFY1ycRr5Ji5FS9M2PZoSCon2d7T9aCeHRQLPn65nMCqn"
            + "B0KCcyvGizzdFIxlVzxGimQyLxd5v6aZ1WegViqgtQ8I8wimNabZohYE1rCYAbYkYwI8m9tKmyFwde5zgaMbS1Ivg5eBefId"
            + "6cA1MStvoT7C134U3C8hN5usPx/kE+4y3bhZEUQ5M2W5RgpvqPE+1T7tHs9HMuzMMlc6rfAqp9WWDUct7hM2XFColDoA1lAB"
            + "NG7HMxXjHmB1tnlTJI/E7Qj/Tc2hO7UFNZRo72U5Bz8cMny+U/ZwNT7sRv5aP1+O7FNEz0Ns6h/g2T9cbbq8kwzuC8VrDots"
            + "5+A3aBtLAgMBAAECggEAHs6C8oRuHEFqEizHZJP1o5owZae7howhW3WO0cWX7tAwKpPBo+HjadlebYOyuKe72jMHSfalQL3/"
            + "INYUBZ+3ZOrVBLihiUPcmWSLhZU7qxLPXUc+TMRoJzyLaXsrU5FXNlkvHuNzeZHvtsw0hTFGwea/ehki8LAUXeF7JIRufKGL"
            + "Wzvcmv8EU5vIlezsIpRMtR5SBq2gfxr7/dlcAwVseTHczZdEll/G94vDJaLAJgf9Sdq/o+HFXB/2eca6XVt6QPPHjugMVBzI"
            + "Ro0/Oiqz4to9kHHncRzEaZREnOTfUB0PApTiquZMz2nDv9bRtdbWP+O9wHze2qF/xy4gYnWMrQKBgQDksrMwhHIi1PLmlTKy"
            + "13OsVsXOhQ3OdbpWM1yp9gC5+3Y1gBsT+iIzn3VLOIz5WvKgezRYUjA6mxQl9le+cYrGxLCBo5N3xq+z3Vm3sBY4aUPTc21Y"
            + "qFG3NWHZjOIgNo23+kh+CF9EEQV3dOH9ZjkMhxkTrZO5L85GZApMZd/0NQKBgQDAoKlwCgtnYCtTx9JRa2cWmIxw8O1mhp5u"
            + "ttRC9xN95G6fWEmVim9AidPQz4ZNeMvA2gnJZdkvv3PKSMtg1xvfOdFnkBqTux/CX3+oJjilaHSAGa1OLQYm9WyWj8peXQcy"
            + "OFsPB8Pu9O9mi7N+0w2cPw42vB5iDzB2mCAEX6rBfwKBgFZnDTvvTg/K1Fo5VAYtUA50WhdEPYsa/2NB1GiCAJRDZM2hsJlD"
            + "j1hhjjb1Do3GxpPK+GPF6WK65EnTYCMbUor2FJll63j9H7SclCDJ7hsx6eYhXdZ5ASZujKFckLIK6k/vxyOWlidpJt+S0S6j"
            + "SDprcBX3JjB41z3Q3fMvKgVhAoGABqGBM6ok2lolI60tQEBCPDTkIL8qbO0VZxpEFEoNEbhbVoDjh5JMYhxcfkOmi+Qsn2bi"
            + "D1zCLTKZ+cyns520B+slmjsLryox3a8L5e3q5UbDO+WmYZqLK6wnIMeyX600IjZubAYIaKFl3FHSy/rX7Rj+lEPFh/qd4Hc8"
            + "IupoJmECgYAxKx9xm9hrDdHjtaO4r6HMR6zGz7awgWkSetZy+OyicDP4BKdQg5sK00wuwxXS1NkUfKM6K8/zdz/Qab4y8wB4"
            + "bVFJo0GtYiYMW147QHyPywkB9cDL3oiT+LGguCzTU1NoqIlBUuU2urIQj9HGBKhhWX88PCLsdOCFyQ5b8bZRfA==";

    @Test
    public void anAnswersPinIsEncryptedUnderTheGatewayCertificatesKey() throws Exception {
        final X509Certificate gateway = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(GATEWAY)));
        CertificateChainClient client = new CertificateChainClient(null, null, () -> Collections.singletonList(gateway), null);
        byte[] pin = "4711".getBytes(StandardCharsets.US_ASCII);

        // What AuthTask sends as the answer's encrypted PIN.
        byte[] encrypted = client.pinCipher.process(true, pin);

        assertFalse(Arrays.equals(pin, encrypted));
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(GATEWAY_KEY)));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, key);
        assertArrayEquals(pin, rsa.doFinal(encrypted));
    }
}
