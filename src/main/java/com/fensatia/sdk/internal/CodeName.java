/*
 * Value holder pairing an int code with a name; equality and hashing both use code and name, so
 * equal pairs work as the same map key or set member.
 */
package com.fensatia.sdk.internal;

public final class CodeName {

    public int code;
    public java.lang.String name;

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CodeName codeName = (CodeName) o;

        if (code != codeName.code) return false;
        // A null name matches only another null name.
        return name != null ? name.equals(codeName.name) : codeName.name == null;
    }

    @Override
    public final int hashCode() {
        int result = code;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
