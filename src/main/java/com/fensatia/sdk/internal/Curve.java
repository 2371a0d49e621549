package com.fensatia.sdk.internal;

/**
 * An elliptic curve as its points (RendererPriority) see it: the coordinate system they use
 * (0 and 5 affine, 1 to 4 and 6 projective) and the operations that move points between curves
 * and coordinate forms.
 */
public abstract class Curve {
    public abstract int getCoordinateSystem();

    public abstract boolean isSameCurve(Curve other);

    public abstract RendererPriority importPoint(RendererPriority point);

    public abstract void normalizeAll(RendererPriority[] points);

    public abstract RendererPriority createPoint();

    /** The coefficients a and b of the curve's equation. */
    public abstract FieldElement getA();

    public abstract FieldElement getB();
}
