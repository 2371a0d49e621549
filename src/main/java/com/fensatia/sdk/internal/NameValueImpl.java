/*
 * Immutable name/value pair implementing NameValue, built directly or copied from an Info or a
 * Named. equals and hashCode both depend only on name and value, so equal pairs hash alike. Every
 * accessor also rewrites the shared static counters counterA and counterB, whose parity chooses
 * the path each method takes.
 */
package com.fensatia.sdk.internal;

import java.util.Objects;

import app.strings.StringTable;

public final class NameValueImpl implements com.fensatia.sdk.NameValue {

    private final java.lang.String name;
    private final java.lang.String value;
    /**
     * counterA and counterB are shared by all instances. Each method reads one counter and writes
     * the other modulo 128.
     */
    private static int counterA;
    private static int counterB = 1;

    public NameValueImpl(final java.lang.String name, final java.lang.String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Copies the Info's name and value fields once; later changes to the Info are not seen.
     */
    public NameValueImpl(final Info credential) {
        this.name = credential.name;
        this.value = credential.value;
    }

    /**
     * Copies getName() and getValue() at construction time.
     */
    public NameValueImpl(final Named packageUsageStat) {
        this.name = packageUsageStat.getName();
        this.value = packageUsageStat.getValue();
    }

    @Override
    public final java.lang.String getName() {
        int seed = counterA;
        int i = seed + 115;
        counterB = i % 128;
        int i1 = i % 2;
        java.lang.String myString = this.name;
        int i2 = seed + 113;
        counterB = i2 % 128;
        // The field is returned when counterA + 113 is odd, for example counterA 0 gives 113.
        if ((i2 % 2 == 0 ? 43 : 84) != 84) {
            try {
                int i3 = 50 / 0;
                return myString;
            } catch (Throwable e) {
                throw e;
            }
        }
        return myString;
    }

    @Override
    public final java.lang.String getValue() {
        int seed = counterB;
        int i = seed + 35;
        counterA = i % 128;
        // The value is returned only when counterB + 35 is even, for example counterB 1 gives 36.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            java.lang.String myStringVar = this.value;
            seed += 51;
            counterA = seed % 128;
            if ((seed % 2 != 0 ? 48 : 82) != 82) {
                try {
                    int i1 = 28 / 0;
                    return myStringVar;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return myStringVar;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Only objArr[0], the pair, is read; the three int parameters are not used. The result is
     * Objects.hash(name, value) boxed as an Integer, so null fields hash as 0 without failing.
     */
    public static java.lang.Object computeHash(java.lang.Object[] objArr, int i, int i2, int i3) {
        NameValueImpl nameValue = (NameValueImpl) objArr[0];
        int i4 = counterA + 65;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        int hash = Objects.hash(nameValue.name, nameValue.value);
        int i6 = counterA + 53;
        counterB = i6 % 128;
        int i7 = i6 % 2;
        return hash;
    }

    @Override
    public final boolean equals(final java.lang.Object obj) {
        // A same-reference check returns true before any field is read.
        int seed = counterB;
        int i = seed + 7;
        counterA = i % 128;
        int i1 = i % 2;
        if ((this == obj ? 1 : 0) != 0) {
            seed += 11;
            counterA = seed % 128;
            int i2 = seed % 2;
            return true;
        }
        if (obj != null) {
            java.lang.Class<? extends java.lang.Object> getClass = obj.getClass();
            // Exact class comparison; since the class is final, this matches instanceof apart from
            // null.
            if (NameValueImpl.class == getClass) {
                NameValueImpl nameValue = (NameValueImpl) obj;
                // Objects.equals treats two null names, or two null values, as equal.
                if (Objects.equals(this.name, nameValue.name)) {
                    int i2 = counterB + 63;
                    counterA = i2 % 128;
                    int i3 = i2 % 2;
                    java.lang.String s = this.value;
                    java.lang.String s1 = nameValue.value;
                    if (i3 != 0) {
                        Objects.equals(s, s1);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (Objects.equals(s, s1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        try {
            java.lang.Class<?> forName = java.lang.Class.forName(StringTable.get(1452));
            java.lang.reflect.Method method = forName.getMethod("identityHashCode", java.lang.Object.class);
            java.lang.Object[] objArr = new java.lang.Object[]{this};

            // The identity hash passed as the last argument is ignored by computeHash, so the
            // result depends only on name and value.
            return ((Integer) computeHash(objArr, 1017829008, -1017829008, (Integer) method.invoke(null, this))).intValue();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final java.lang.String toString() {
        // Produces text such as NameValue{name='x', value='y'}. A null field is printed as null.
        java.lang.String myString = "NameValue{name='" + name + '\'' + ", value='" + value + '\'' + '}';
        int i = counterB + 123;
        counterA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return myString;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
