/*
 * Base for components bound to one ConnectionRecord. The constructor keys itself by the record's
 * key, keeps the record as owner, and gets handle from ConnectionRecord.dispatch. Any failure
 * along the way is rethrown unchecked.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

abstract class ConnectionComponent extends KeyedComponent {

    public final ConnectionRecord owner;
    public final ConnectionState handle;

    public ConnectionComponent(ConnectionRecord owner) {
        super(owner.key());
        try {
            this.owner = owner;
            // The last dispatch argument is the owner's identity hash code, fetched through
            // reflection from a class named in the string table.
            this.handle = (ConnectionState) ConnectionRecord.dispatch(new java.lang.Object[]{owner},
                    882242142, -882242134,
                    ((Integer) java.lang.Class.forName(StringTable.get(245)).getMethod("identityHashCode", java.lang.Object.class)
                    .invoke(null, owner)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, checked or not, because the cast to T is erased. Callers
     * write throw sneakyThrow(t) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
