package com.fensatia.sdk.internal;

/**
 * A delegate over the key of a key provider (HeaderDividersDelegate is one): its target holds
 * that key's characters.
 */
public abstract class DelegateBase {
    protected final ValueHolder target;

    protected DelegateBase(KeyProvider keyProvider) {
        this.target = new ValueHolder(keyProvider.getKey().toCharArray());
    }

    public abstract Object getValue();

    public abstract Object getMarker();
}
