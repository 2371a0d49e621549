/*
 * Implements ProtoInternal.ValueMap for LiteMessage.Record.Kind, declaring only a public
 * no-argument constructor.
 */
package com.fensatia.sdk.internal;

final class LiteMessage$Record$Kind$4 implements ProtoInternal.ValueMap<LiteMessage.Record.Kind> {
    public LiteMessage$Record$Kind$4() {
    }
}
