package com.fensatia.sdk.internal;

import org.junit.Test;

public class UserCertificateStoreTest {

    /** An issued certificate that does not parse is reported, so enrolment does not pass as stored. */
    @Test(expected = UserCertificateException.class)
    public void anUnreadableIssuedCertificateIsReported() throws Exception {
        new UserCertificateStore(null).storeCert(new byte[0], new RsaKeyPair(null, null));
    }
}
