/*
 * Version number parsed from text into a major and a minor int, keeping the original string for
 * toString. Equality, hashing and isAtLeast use only the two ints, so two different texts with the
 * same parsed numbers compare equal while printing differently.
 */
package com.fensatia.sdk.internal;

public final class OtpListener {
    private java.lang.String value;
    private int major;
    private int minor;

    private OtpListener() {
    }

    public OtpListener(java.lang.String val) {
        this.value = val;
        java.lang.String[] split = StringSplitter.split(val);
        try {
            // A missing or non-numeric major falls back to 1 and a missing or non-numeric minor to
            // 0, so text with no parts acts as major 1, minor 0.
            this.major = split.length > 0 ? Integer.parseInt(split[0]) : 1;
        } catch (NumberFormatException unused) {
            this.major = 1;
        }
        try {
            this.minor = split.length >= 2 ? Integer.parseInt(split[1]) : 0;
        } catch (NumberFormatException unused2) {
            this.minor = 0;
        }
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpListener)) {
            return false;
        }
        OtpListener versionNumber = (OtpListener) obj;
        if (this.major != versionNumber.major) {
            return false;
        }
        return this.minor == versionNumber.minor;
    }

    public final boolean isAtLeast(
            OtpListener versionNumber) {
        // Major is compared first and minor only on a tie: (2,0) is at least (1,9), and (1,3) is
        // not at least (1,4).
        int i2 = versionNumber.major;
        if (this.major < i2) {
            return false;
        }
        if (this.major > i2) {
            return true;
        }
        return this.minor >= versionNumber.minor;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only major and minor.
        return ((this.major + 589) * 31) + this.minor;
    }

    @Override
    public final java.lang.String toString() {
        return this.value;
    }
}
