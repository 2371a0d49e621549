package com.fensatia.sdk.internal;

/** Holds one component. */
public class ComponentWrapper {
    public final Component component;

    public ComponentWrapper(Component component) {
        this.component = component;
    }
}
