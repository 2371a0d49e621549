package com.fensatia.sdk.internal;

/**
 * Adds no behavior to ComponentWrapper.
 */
public final class SimpleComponentWrapper extends ComponentWrapper {
    public SimpleComponentWrapper(Component component) {
        super(component);
    }
}
