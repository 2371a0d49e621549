package com.fensatia.sdk.internal;

/**
 * Hands out the lists of repeated fields.
 */
public final class MessageListFactory {
    private static final MessageLists.MutableList<Object> EMPTY = new MessageLists.ArrayMutableList<>(0);

    static {
        EMPTY.makeImmutable();
    }

    private MessageListFactory() {
    }

    /**
     * The one shared empty list: it is frozen, so a field that gets elements copies it first.
     */
    @SuppressWarnings("unchecked")
    public static <E> MessageLists.MutableList<E> emptyList() {
        return (MessageLists.MutableList<E>) EMPTY;
    }
}
