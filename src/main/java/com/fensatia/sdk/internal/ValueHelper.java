package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import app.strings.StringTable;

/**
 * Compares, hashes and parses distinguished names. Subclasses choose how a plain string becomes a
 * value by overriding encodeValue.
 */
public abstract class ValueHelper implements TData {

    /**
     * Names are equal when they have the same number of parts and each part of the first matches a
     * distinct part of the second, in any order.
     */
    @Override
    public final boolean namesEqual(DistinguishedName data, DistinguishedName data2) {
        NamePart[] propertyQueryInfoArr = data.getParts(),
                propertyQueryInfoArr2 = data2.getParts();
        if (propertyQueryInfoArr.length != propertyQueryInfoArr2.length) {
            return false;
        }
        // when the first attribute types differ, the second name is searched from its end
        boolean proprietary;
        NameAttribute removable = propertyQueryInfoArr[0].values.size() == 0 ? null : NameAttribute.getInstance(propertyQueryInfoArr[0].values.get(0));
        if (removable == null || (proprietary = propertyQueryInfoArr2[0].values.size() == 0) || NameAttribute.getInstance(propertyQueryInfoArr2[0].values.get(0)) == null) {
            proprietary = false;
        } else {
            removable = propertyQueryInfoArr[0].values.size() == 0 ? null : NameAttribute.getInstance(propertyQueryInfoArr[0].values.get(0));
            ObjectId firstType = removable.type,
                    secondType = (proprietary ? null : NameAttribute.getInstance(propertyQueryInfoArr2[0].values.get(0))).type;
            if (firstType == secondType || firstType.matches(secondType)) {
                proprietary = true;
            }
            proprietary = !proprietary;
        }

        // Each match nulls the matched entry, so a part can pair with only one part of the other
        // name. Two equal parts in the first name need two in the second.
        for (NamePart removable2 : propertyQueryInfoArr) {
            int length2 = propertyQueryInfoArr2.length;
            boolean x;
            if (proprietary) {
                length2--;
                while (true) {
                    if (length2 >= 0) {
                        if (propertyQueryInfoArr2[length2] != null && NameUtils.partsEqual(removable2, propertyQueryInfoArr2[length2])) {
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
                        if (propertyQueryInfoArr2[i] != null && NameUtils.partsEqual(removable2, propertyQueryInfoArr2[i])) {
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
            // A single unmatched part makes the names unequal.
            if (!x) {
                return false;
            }
        }
        return true;
    }

    /**
     * XOR makes the hash independent of part and attribute order, as namesEqual is. Identical
     * entries cancel, so two equal single-valued parts add nothing to the hash.
     */
    @Override
    public final int calculateHash(DistinguishedName data) {
        NamePart[] propertyQueryInfoArr = data.getParts();
        int hashCode = 0;

        for (NamePart removable : propertyQueryInfoArr) {
            // Multi-valued parts fold in every attribute; single-valued parts fold in only the
            // first value.
            if (removable.values.size() > 1) {
                NameAttribute[] attributes = removable.getAttributes();
                for (int i = 0; i != attributes.length; i++) {
                    hashCode = hashCode ^ attributes[i].type.hashCode()
                            ^ NameUtils.normalize(NameUtils.valueToText(attributes[i].value)).hashCode();
                }
            } else {
                NameAttribute first = removable.values.size() == 0 ? null : NameAttribute.getInstance(removable.values.get(0));
                hashCode ^= first.type.hashCode();
                hashCode ^= NameUtils.normalize(NameUtils.valueToText(first.value)).hashCode();
            }
        }
        return hashCode;
    }

    /**
     * The default ignores the attribute type and always wraps the text in a Utf8Value. Override it
     * to encode differently per type.
     */
    public NameValue encodeValue(ObjectId objectId, java.lang.String str) {
        return new Utf8Value(str);
    }

    @Override
    public final NameValue parseValue(ObjectId objectId, java.lang.String str) {
        // a leading '#' marks a hex-encoded value, a leading backslash escapes the first character
        if (str.length() != 0 && str.charAt(0) == '#') {
            try {
                // The byte count is (length - 1) / 2. "#0a1b" gives 2 bytes, a trailing odd digit
                // is ignored, and "#" alone gives none.
                byte[] bArr = new byte[(str.length() - 1) / 2];
                for (int i = 0; i != bArr.length; i++) {
                    int i2 = (i * 2) + 1;
                    bArr[i] = (byte) ((NameUtils.hexDigit(str.charAt(i2)) << 4) | NameUtils.hexDigit(str.charAt(i2 + 1)));
                }
                return EncodedPrimitive.fromBytes(bArr);
            } catch (IOException unused) {
                throw new PinProperties(StringTable.get(814) + objectId.id);
            }
        } else {
            // Only one leading backslash is removed, so "\#ab" is kept as the text "#ab" and not
            // decoded as hex.
            if (str.length() != 0 && str.charAt(0) == '\\') {
                str = str.substring(1);
            }
            return encodeValue(objectId, str);
        }
    }

    /**
     * Shallow copy: keys and values are the same objects as in the source table.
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
