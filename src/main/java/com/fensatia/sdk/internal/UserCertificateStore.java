/*
 * Keeps one user certificate in a MessageChannel under an alias, which is itself stored under a
 * fixed key. getCert and getCertString trigger loadCert, which keeps a certificate only if it
 * parses with its stored private key, is verified and has type 1; otherwise it deletes it.
 * storeCert validates a replacement, writes it under certKey, repoints the alias record and then
 * deletes the old entry. certKey must be set before storeCert runs, for instance from
 * findValidAlias.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.strings.StringTable;

public final class UserCertificateStore implements CertProvider {
    /**
     * Storage key whose value is the current alias.
     */
    private static byte[] aliasBytes = StringTable.get(872).getBytes();
    /**
     * Alias used when there is no alias record or the record is empty.
     */
    private static byte[] defaultAliasBytes = "eCertX509UserCert".getBytes();

    public final MessageChannel storage;
    private byte[] cert;
    private byte[] alias;
    /**
     * Alias for the next storeCert; cleared once a store succeeds.
     */
    public byte[] certKey;
    private Certificate parsedCert;

    public UserCertificateStore(MessageChannel storage) {
        this.storage = storage;
    }

    /**
     * Cached after the first call. Read errors and empty values fall back to the default alias,
     * and only storeCert changes the cached value afterwards.
     */
    private byte[] getAlias() {
        if (alias == null) {
            try {
                alias = storage.getBytes(aliasBytes);
            } catch (IOException | StoreException e) {
                // Ignore
            }
            if (alias == null || alias.length == 0) {
                alias = defaultAliasBytes;
            }
        }
        return alias;
    }

    @Nullable
    public final byte[] getCert() {
        // Null when nothing valid is stored; loadCert leaves cert null in that case, so each call
        // reads storage again.
        if (cert == null) {
            loadCert();
        }
        return cert;
    }

    /** ProtocolWriter's name for getCert. */
    @Override
    public final byte[] getCertificate() {
        return getCert();
    }

    @Nullable
    public final Certificate getCertString() {
        if (parsedCert == null) {
            loadCert();
        }
        return parsedCert;
    }

    private void loadCert() {
        RsaKey certKeyPair = null;
        try {
            cert = storage.getCertificate(getAlias());
            certKeyPair = storage.getPrivateKey(getAlias());
        } catch (StoreException e) {
            e.getMessage();
        }
        // A certificate without its private key counts as absent; a StoreException on either read
        // also ends here.
        if (cert == null || certKeyPair == null) {
            cert = null;
            return;
        }
        Certificate certObject;
        try {
            certObject = new Certificate(
                new ByteArrayInputStream(cert), false, certKeyPair);
        } catch (Exception e) {
            e.getMessage();
            cert = null;
            return;
        }
        // A stored certificate that fails either check is deleted, so later loads find nothing
        // rather than the same bad entry.
        if (certObject.verified && certObject.certType == 1) {
            parsedCert = certObject;
        } else {
            cert = null;
            parsedCert = null;
            try {
                storage.remove(getAlias());
            } catch (IOException | StoreException e) {
                // Ignore
            }
        }
    }

    public final void storeCert(byte[] cert, RsaKeyPair keyPair) throws UserCertificateException {
        // The pair's private key must be an RsaKey, or the cast throws ClassCastException before
        // anything is parsed.
        RsaKey kp = (RsaKey) keyPair.privateKey;
        Certificate certString;
        try {
            certString = new Certificate(new ByteArrayInputStream(cert), false, kp);
        } catch (Exception e) {
            // An unparseable certificate is reported and nothing is stored.
            throw new UserCertificateException("Couldn't parse certificate", e);
        }
        validateUserCert(certString);
        // Loads the current certificate if needed; a renewal must keep the same common name, while
        // a first store accepts any name.
        Certificate certStringCn = getCertString();
        if (certStringCn != null &&
            !certStringCn.commonName.equals(certString.commonName)) {
            throw new UserCertificateException("Certificate renewal Common Name validation failed.");
        }
        try {
            this.storage.putCertificate(certKey, cert);
        } catch (Exception e) {
            throw new UserCertificateException("Couldn't persist certificate", e);
        }
        // The old alias is read before the alias record changes, so its entry can be deleted
        // afterwards.
        byte[] alias = getAlias();
        try {
            this.storage.putBytes(aliasBytes, certKey);
        }
        catch (StoreException | IOException e) {
            // If the alias record can't be updated, the newly written certificate is removed and
            // the old alias stays in effect.
            try {
                this.storage.remove(certKey);
            }
            catch (StoreException | IOException ignored) {
            }
            throw new UserCertificateException("Couldn't persist certificate", e);
        }
        this.alias = certKey;
        certKey = null;
        try {
            // A failure to delete the old entry is ignored, because the new certificate is already
            // in use.
            this.storage.remove(alias);
        }
        catch (StoreException | IOException ignored) {
        }
        this.cert = cert;
        parsedCert = certString;
    }

    /**
     * Draws random 16-byte aliases until storage has no certificate under one; a StoreException
     * also ends the search and returns that alias. certKey is not set here.
     */
    public final byte[] findValidAlias() {
        byte[] alias;
        byte[] readCert;
        // draw random aliases until one has no certificate stored under it
        for (;;) {
            alias = RandomSource.nextBytes(16);
            try {
                readCert = storage.getCertificate(alias);
            } catch (StoreException e) {
                e.getMessage();
                break;
            }
            if (readCert == null) {
                break;
            }
        }
        return alias;
    }

    private static void validateUserCert(Certificate certificate) throws UserCertificateException {
        if (!certificate.verified) {
            throw new UserCertificateException("Untrusted user certificate.");
        }
        if (certificate.certType != 1) {
            throw new UserCertificateException("User certificate not marked as user certificate.");
        }
        Digest key = new Sha256Digest();
        // Signs 32 random bytes with a SHA-256 digest through the certificate and verifies the
        // result; a failed or throwing round trip rejects the certificate.
        byte[] sig = RandomSource.nextBytes(32);
        boolean verify;
        try {
            verify = certificate.verify(key, sig, certificate.sign(key, sig));
        } catch (Exception e) {
            verify = false;
        }
        if (!verify) {
            throw new UserCertificateException("Certificate RSA key pair validation failed.");
        }
    }
}
