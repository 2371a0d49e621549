package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import app.strings.StringTable;

/** HTTPS transport that trusts only the given certificates. */
public final class TrustedHttpsTransport extends HttpPayload {
    private final SSLSocketFactory socketFactory;

    public TrustedHttpsTransport(List<X509Certificate> trustedCertificates, UserAgentProvider encoding) {
        super(encoding);
        this.socketFactory = createSocketFactory(trustedCertificates);
    }

    private static SSLSocketFactory createSocketFactory(List<X509Certificate> certs) {
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty in-memory store. setCertificateEntry throws on a
            // store that was never loaded.
            store.load(null, null);
            for (int i = 0; i < certs.size(); i++) {
                // The index suffix keeps the aliases distinct, because a repeated alias would
                // replace the earlier certificate.
                store.setCertificateEntry(StringTable.get(479) + i, certs.get(i));
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            SSLContext ctx = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered. A null random uses
            // the default source.
            ctx.init(null, tmf.getTrustManagers(), null);
            return ctx.getSocketFactory();
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            // Any setup failure reaches the constructor's caller as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final byte[] send(java.lang.String domain, byte[] fixedStuff) throws IOException {
        URL url = new URL("https://" + domain);
        HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
        // This replaces the socket factory only for this connection and leaves the global default
        // alone.
        con.setSSLSocketFactory(socketFactory);
        return send(con, fixedStuff);
    }
}
