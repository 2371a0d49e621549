package com.fensatia.sdk.internal;

import app.strings.StringTable;

abstract class IdentityProbe extends Node {

    public IdentityProbe() {
    }

    /**
     * Called once per link, so each call produces a new child.
     */
    public abstract Node createChild();

    // Links the new child with this node's parent, then this node with the child;
    // each hash argument comes from a reflective identityHashCode call.
    @Override
    public final void link() {
        try {
            // The class is looked up again for each hash.
            java.lang.String className = StringTable.get(1118);
            Node child = createChild();
            Node linkedChild = (Node) Node.dispatch(new java.lang.Object[]{child, parent}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName(className).getMethod("identityHashCode", java.lang.Object.class)
                    .invoke(null, child));
            Node linkedSelf = (Node) Node.dispatch(new java.lang.Object[]{this, child}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName(className).getMethod("identityHashCode", java.lang.Object.class)
                    .invoke(null, this));
        } catch (Throwable thrown) {
            // Any throwable propagates unchanged, including checked reflection exceptions, rather
            // than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast never fails at runtime. The declared return type lets callers write
        // "throw".
        throw (T) thrown;
    }
}
