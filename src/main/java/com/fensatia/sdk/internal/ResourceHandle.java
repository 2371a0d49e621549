/*
 * Stores a kind given to the constructor and an id always set to 0.
 */
package com.fensatia.sdk.internal;

final class ResourceHandle {

    private final int id;
    private final int kind;

    public ResourceHandle(int kind) {
        this.id = 0;
        this.kind = kind;
    }
}
