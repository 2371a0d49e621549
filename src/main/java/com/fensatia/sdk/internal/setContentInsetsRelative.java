package com.fensatia.sdk.internal;

/**
 * A proxy over a transition (ProxyWrapper is one): the transition it reports through
 * (getDrawableState) is also what it resolves values with (setY). Subclasses call String once set
 * up.
 */
public abstract class setContentInsetsRelative {
    protected final getLayoutTransition getDrawableState;
    protected final getLayoutTransition setY;

    protected setContentInsetsRelative(getLayoutTransition transition) {
        this.getDrawableState = transition;
        this.setY = transition;
    }

    /** The base has nothing to start. */
    protected final void String() {
    }

    public abstract java.lang.Object currentThreadTimeMillis();

    public abstract boolean d_();

    public abstract java.lang.Object setY();

    /** The end of an error's path: the base passes it no further. */
    public void Notify(com.fensatia.sdk.Error error) {
    }
}
