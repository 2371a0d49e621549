package com.fensatia.sdk.internal;

import app.strings.StringTable;

public interface Oids {
    /**
     * Both constants are built once, when the interface is first initialized.
     */
    public static final OidValue OID_PRIMARY = new OidValue(StringTable.get(981));
    public static final OidValue OID_SECONDARY = new OidValue("0.4.0.127.0.15.1.1.14.0");
}
