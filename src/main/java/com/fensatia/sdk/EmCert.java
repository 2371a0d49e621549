package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.List;

/**
 * A service's em-cert: its id and the certificate chain, device certificate first.
 */
public interface EmCert {

    String getEmCertId();

    List<Certificate> getCertificateChain();
}
