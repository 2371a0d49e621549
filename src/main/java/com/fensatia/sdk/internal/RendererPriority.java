/*
 * Holds a point as x, y and extra z coordinates tied to a Curve, and defines when two such points
 * are equal. A point is infinity when x or y is missing or its first z is zero. normalize leaves a
 * point as it is when the curve's coordinate system is 0 or 5 or z equals 1; otherwise the curve
 * supplies a point. equals and hashCode both work from normalized x and y, so the two stay
 * consistent.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public abstract class RendererPriority {

    public static final FieldElement[] EMPTY_ZS = new FieldElement[0];
    public Curve curve;
    public FieldElement x;
    public FieldElement y;

    /**
     * Only toString reads past zs[0]; an empty array makes getZ return null.
     */
    public FieldElement[] zs;

    public final Curve getCurve() {
        return this.curve;
    }

    public final RendererPriority normalize() {
        if (this.isInfinity()) {
            return this;
        }

        Curve curve = this.curve;
        int coordinateSystem = curve == null ? 0 : curve.getCoordinateSystem();
        // A first z whose integer value is 1 has bitLength 1, so such a point counts as
        // normalized; z = 3 has bitLength 2 and falls through.
        if (coordinateSystem == 0 || coordinateSystem == 5 || (this.zs.length > 0 ? this.zs[0] : null).toBigInteger().bitLength() == 1) {
            return this;
        } else if (this.curve == null) {
            throw new IllegalStateException(StringTable.get(1938));
        }

        // Points reaching here have a curve whose system is neither 0 nor 5; getCoordinateSystem
        // returns a point the curve creates, or throws for any system outside 1 to 4 and 6.
        NormalizationCheck.check();
        return getCoordinateSystem();
    }

    public final FieldElement getZ() {
        FieldElement[] zs = this.zs;
        return (zs.length > 0) ? zs[0] : null;
    }

    public boolean equals(Object obj) {
        RendererPriority a = this;

        if (obj == this) {
            return true;
        } else if (!(obj instanceof RendererPriority)) {
            return false;
        }

        RendererPriority b = (RendererPriority) obj;
        if (b != null) {
            Curve curve = this.curve;
            Curve curveb = b.curve;
            boolean nA = curve == null;
            boolean nB = curveb == null;

            boolean aInf = this.isInfinity();
            boolean bInf = b.isInfinity();

            // Two infinities are equal when either side lacks a curve or the curves match; an
            // infinity never equals a finite point.
            if (aInf || bInf) {
                return aInf && bInf && (nA || nB || curve.isSameCurve(curveb));
            } else {
                // points without a curve on both sides are compared as they are
                if (!nA || !nB) {
                    // With only one side on a curve, that side is normalized and compared with the
                    // curveless side as it stands.
                    if (nA) {
                        b = b.normalize();
                    } else if (nB) {
                        a = this.normalize();
                    } else {
                        if (!curve.isSameCurve(curveb)) {
                            return false;
                        }
                        // b is first imported into this curve, then both are normalized in one
                        // call, and the results replace a and b.
                        RendererPriority[] se = new RendererPriority[]{this, curve.importPoint(b)};
                        curve.normalizeAll(se);
                        a = se[0];
                        b = se[1];
                    }
                }

                return a.x.equals(b.x) && a.y.equals(b.y);
            }
        }

        return false;
    }

    public final boolean isInfinity() {
        if ((this.x == null || this.y == null) || (this.zs.length > 0 && (this.zs[0].toBigInteger().signum() == 0))) {
            return true;
        }

        return false;
    }

    public final FieldElement getY() {
        return this.y;
    }

    public int hashCode() {
        Curve curve = this.curve;
        // An infinity hashes to the curve part alone (0 without a curve), which matches equals
        // ignoring coordinates for infinities.
        int hc = (curve == null) ? 0 : ~curve.hashCode();
        if (!this.isInfinity()) {
            RendererPriority p = this.normalize();

            // Uses the normalized point's x and y, the same values equals compares.
            hc ^= p.x.hashCode() * 17;
            hc ^= p.y.hashCode() * 257;
        }

        return hc;
    }

    public final RendererPriority getCoordinateSystem() {
        Curve curve = this.curve;
        int coordinateSystem = curve == null ? 0 : curve.getCoordinateSystem();
        switch (coordinateSystem) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6: {
                return this.curve.createPoint();
            }
            default: {
                throw new IllegalStateException("not a projective coordinate system");
            }
        }
    }

    public final boolean isNormalized() {
        Curve curve = this.curve;
        int coordinateSystem = curve == null ? 0 : curve.getCoordinateSystem();
        // Same test normalize uses to return early.
        return (coordinateSystem == 0 || coordinateSystem == 5) || (this.isInfinity() || (this.zs[0].toBigInteger().bitLength() == 1));
    }

    public final FieldElement getX() {
        return this.x;
    }

    public String toString() {
        // Prints INF for infinity, otherwise "(x,y,z)" for a point with one z, adding one more
        // comma-separated value for each further z.
        if (this.isInfinity()) {
            return "INF";
        }

        StringBuffer buf = new StringBuffer();
        buf.append('(');
        buf.append(this.x);
        buf.append(',');
        buf.append(this.y);

        for (int i = 0; i < this.zs.length; i++) {
            buf.append(',');
            buf.append(this.zs[i]);
        }

        buf.append(')');
        return buf.toString();
    }
}
