/*
 * Wraps a ValidationTarget and always reports it as valid. describe joins the fully qualified
 * class name, a looked-up separator and the target's label. resolve hands the target to
 * ValueResolver.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

class ValidationWrapper extends ValidationBase {
    public static final java.lang.Object TAG = ValidationWrapper.class.getName();

    private ValidationTarget target;

    public ValidationWrapper(ValidationListener listener, ValidationTarget target) {
        super(listener);
        this.target = target;
        // Called after target is stored, so anything setup triggers can see it.
        setup();
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final java.lang.Object describe() {
        return TAG + StringTable.lookup(0x651) + target.label;
    }

    @Override
    public final java.lang.Object resolve() {
        return ValueResolver.resolve(this.target);
    }
}
