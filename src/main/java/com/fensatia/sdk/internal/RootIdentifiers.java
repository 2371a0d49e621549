/*
 * Declares twelve shared ObjectIdentifier constants, implicitly public, static and final as
 * interface fields. FIRST takes its text from StringTable entry 2, while the other eleven each get
 * their own instance built from the same literal.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public interface RootIdentifiers {
    ObjectIdentifier FIRST = new ObjectIdentifier(StringTable.get(2));
    ObjectIdentifier SECOND = new ObjectIdentifier("");
    ObjectIdentifier THIRD = new ObjectIdentifier("");
    ObjectIdentifier FOURTH = new ObjectIdentifier("");
    ObjectIdentifier FIFTH = new ObjectIdentifier("");
    ObjectIdentifier SIXTH = new ObjectIdentifier("");
    ObjectIdentifier SEVENTH = new ObjectIdentifier("");
    ObjectIdentifier EIGHTH = new ObjectIdentifier("");
    ObjectIdentifier NINTH = new ObjectIdentifier("");
    ObjectIdentifier TENTH = new ObjectIdentifier("");
    ObjectIdentifier ELEVENTH = new ObjectIdentifier("");
    ObjectIdentifier TWELFTH = new ObjectIdentifier("");
}
