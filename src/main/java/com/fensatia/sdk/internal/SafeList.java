/*
 * Provides a list backed by an ArrayList that can be frozen: add, set and remove each call
 * checkModifiable before changing the delegate and increment modCount afterwards. One shared
 * frozen empty instance is created once and handed out by empty() for any element type.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class SafeList<E> extends PushConfigType<E> {
    private static final SafeList<Object> EMPTY;
    private final List<E> delegate;

    static {
        // EMPTY is frozen in the static initializer, before empty() can return it, which keeps the
        // shared instance from gaining elements and lets the unchecked cast in empty() serve every
        // element type.
        SafeList<Object> safeList = new SafeList<>();
        EMPTY = safeList;
        safeList.makeImmutable();
    }

    public SafeList() {
        // Starts with an ArrayList of capacity 10.
        this(new ArrayList(10));
    }

    private SafeList(List<E> list) {
        this.delegate = list;
    }

    public static <E> SafeList<E> empty() {
        return (SafeList<E>) EMPTY;
    }

    @Override
    public final void add(int i, E e) {
        checkModifiable();
        this.delegate.add(i, e);
        this.modCount++;
    }

    @Override
    public final E get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public final MessageLists.MutableList mutableCopyWithCapacity(int i) {
        // The copy's capacity must be at least the current size, for example asking for 2 on a
        // 3-element list throws IllegalArgumentException; the elements go into a new ArrayList
        // wrapped in a new SafeList.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.delegate);
        return new SafeList(arrayList);
    }

    @Override
    public final E remove(int i) {
        checkModifiable();
        E remove = this.delegate.remove(i);
        this.modCount++;
        return remove;
    }

    @Override
    public final E set(int i, E e) {
        checkModifiable();
        E e2 = this.delegate.set(i, e);
        this.modCount++;
        return e2;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
