/*
 * Holds one parsed certificate update: the ids to remove and the id and certificate pairs to add.
 * applyUpdate leaves either collection null when its array is missing from the message.
 */
package com.fensatia.sdk.internal;

import java.util.Collection;

public final class CertUpdate {
    public Collection<java.lang.String> removeIds;
    public Collection<CertEntry> addCerts;

    public static final class CertEntry {
        public java.lang.String certificate;
        public java.lang.String id;

        public CertEntry(java.lang.String str, java.lang.String str2) {
            this.id = str;
            this.certificate = str2;
        }
    }
}
