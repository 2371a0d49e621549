package com.fensatia.sdk.internal;

/**
 * A node in a singly linked chain, joined through setNext and next.
 */
public interface LinkedNode {
    public abstract void setNext(LinkedNode node);

    public abstract LinkedNode next();
}
