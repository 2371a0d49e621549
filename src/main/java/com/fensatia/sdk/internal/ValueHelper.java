/*
 * Compares, hashes and parses X.500 distinguished names using Bouncy Castle's RDN and IETFUtils
 * helpers. namesEqual and calculateHash both ignore the order of RDNs. parseValue turns attribute
 * text into an ASN.1 value and hands plain text to the overridable encodeValue. copyHashtable is a
 * standalone utility.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.IETFUtils;

import app.strings.StringTable;

public abstract class ValueHelper implements TData {

    /**
     * Two names match only when they have the same number of RDNs and every RDN of the first finds
     * an equal, not-yet-used RDN in the second; a matched slot in the second array is set to null
     * so it cannot match twice. For example, first [CN=a, O=b] against second [O=b, CN=a] gives
     * true: CN=a takes index 1 and O=b takes index 0.
     */
    @Override
    public final boolean namesEqual(X500Name data, X500Name data2) {
        RDN[] propertyQueryInfoArr = data.getRDNs(),
                propertyQueryInfoArr2 = data2.getRDNs();
        if (propertyQueryInfoArr.length != propertyQueryInfoArr2.length) {
            return false;
        }
        // when the first attribute types differ, the second name is searched from its end
        boolean proprietary;
        AttributeTypeAndValue removable = propertyQueryInfoArr[0].size() == 0 ? null : AttributeTypeAndValue.getInstance(propertyQueryInfoArr[0].getFirst());
        // proprietary ends false when either first RDN is empty or both first types are equal; it
        // becomes true, after the negation, only when both types are present and differ.
        if (removable == null || (proprietary = propertyQueryInfoArr2[0].size() == 0) || AttributeTypeAndValue.getInstance(propertyQueryInfoArr2[0].getFirst()) == null) {
            proprietary = false;
        } else {
            removable = propertyQueryInfoArr[0].size() == 0 ? null : AttributeTypeAndValue.getInstance(propertyQueryInfoArr[0].getFirst());
            ASN1ObjectIdentifier firstType = removable.getType(),
                    secondType = (proprietary ? null : AttributeTypeAndValue.getInstance(propertyQueryInfoArr2[0].getFirst())).getType();
            if (firstType == secondType || firstType.equals(secondType)) {
                proprietary = true;
            }
            proprietary = !proprietary;
        }

        // Because the lengths are equal and each match uses up a distinct slot, a true result
        // means every RDN of the second name was also matched.
        for (RDN removable2 : propertyQueryInfoArr) {
            int length2 = propertyQueryInfoArr2.length;
            boolean x;
            // Scans backward from the last index, while the branch below scans forward from index
            // 0; both stop at the first unused equal RDN.
            if (proprietary) {
                length2--;
                while (true) {
                    if (length2 >= 0) {
                        if (propertyQueryInfoArr2[length2] != null && IETFUtils.rDNAreEqual(removable2, propertyQueryInfoArr2[length2])) {
                            x = true;
                            propertyQueryInfoArr2[length2] = null;
                            break;
                        }
                        length2--;
                    } else {
                        x = false;
                        break;
                    }
                }
            } else {
                int i = 0;
                while (true) {
                    if (i != length2) {
                        if (propertyQueryInfoArr2[i] != null && IETFUtils.rDNAreEqual(removable2, propertyQueryInfoArr2[i])) {
                            propertyQueryInfoArr2[i] = null;
                            x = true;
                            break;
                        }
                        i++;
                    } else {
                        x = false;
                        break;
                    }
                }
            }
            if (!x) {
                return false;
            }
        }
        return true;
    }

    /**
     * XORs, for every attribute of every RDN, the hash of its type OID with the hash of its
     * canonicalized string value, so reordering RDNs or attributes leaves the result unchanged.
     */
    @Override
    public final int calculateHash(X500Name data) {
        RDN[] propertyQueryInfoArr = data.getRDNs();
        int hashCode = 0;

        for (RDN removable : propertyQueryInfoArr) {
            if (removable.size() > 1) {
                AttributeTypeAndValue[] attributes = removable.getTypesAndValues();
                for (int i = 0; i != attributes.length; i++) {
                    hashCode = hashCode ^ attributes[i].getType().hashCode()
                            ^ IETFUtils.canonicalize(IETFUtils.valueToString(attributes[i].getValue())).hashCode();
                }
            } else {
                AttributeTypeAndValue first = removable.size() == 0 ? null : AttributeTypeAndValue.getInstance(removable.getFirst());
                hashCode ^= first.getType().hashCode();
                hashCode ^= IETFUtils.canonicalize(IETFUtils.valueToString(first.getValue())).hashCode();
            }
        }
        return hashCode;
    }

    /**
     * The default ignores the attribute type and always wraps the text in a UTF8String. Override it
     * to encode differently per type.
     */
    public ASN1Encodable encodeValue(ASN1ObjectIdentifier objectId, java.lang.String str) {
        return new DERUTF8String(str);
    }

    @Override
    public final ASN1Encodable parseValue(ASN1ObjectIdentifier objectId, java.lang.String str) {
        // a leading '#' marks a hex-encoded value, a leading backslash escapes the first character
        if (str.length() != 0 && str.charAt(0) == '#') {
            try {
                // The array holds (len - 1) / 2 bytes, each built from two hex digits after the
                // '#'. For "#abcd" that is 2 bytes, 0xab from characters 1–2 and 0xcd from
                // characters 3–4; an odd trailing digit is dropped. The bytes must parse as one
                // ASN.1 object, otherwise PinProperties is thrown naming the attribute OID.
                byte[] bArr = new byte[(str.length() - 1) / 2];
                for (int i = 0; i != bArr.length; i++) {
                    int i2 = (i * 2) + 1;
                    bArr[i] = (byte) ((Character.digit(str.charAt(i2), 16) << 4) | Character.digit(str.charAt(i2 + 1), 16));
                }
                return ASN1Primitive.fromByteArray(bArr);
            } catch (IOException unused) {
                throw new PinProperties(StringTable.get(814) + objectId.getId());
            }
        } else {
            // The escape lets a value that really starts with '#' pass as text: "\#x" is encoded
            // as "#x".
            if (str.length() != 0 && str.charAt(0) == '\\') {
                str = str.substring(1);
            }
            return encodeValue(objectId, str);
        }
    }

    /**
     * Makes a shallow copy: a new Hashtable holding the same key and value references, so mutable
     * values stay shared with the source.
     */
    public static Hashtable copyHashtable(Hashtable hashtable) {
        Hashtable result = new Hashtable();
        Enumeration keys = hashtable.keys();
        while (keys.hasMoreElements()) {
            java.lang.Object key = keys.nextElement();
            result.put(key, hashtable.get(key));
        }
        return result;
    }
}
