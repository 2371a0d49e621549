/*
 * Base for lists that start modifiable and can be frozen once by makeImmutable. Each overridden
 * mutator calls checkModifiable before delegating to AbstractList, so subclasses supply get, size
 * and the storage. equals and hashCode walk the elements by index.
 */
package com.fensatia.sdk.internal;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * List that can be locked once: after makeImmutable(), every mutator here throws
 * UnsupportedOperationException. Nothing in this class sets it modifiable again.
 */
abstract class PushConfigType<E> extends AbstractList<E> implements MessageLists.MutableList<E> {

    /**
     * Starts true. Only makeImmutable writes it, and only to false.
     */
    private boolean modifiable = true;

    public PushConfigType() {
    }

    public void add(final int index, final E element) {

        checkModifiable();
        super.add(index, element);
    }

    public boolean add(final E element) {

        checkModifiable();
        return super.add(element);
    }

    public boolean addAll(final int index, final Collection<? extends E> collection) {

        checkModifiable();
        return super.addAll(index, collection);
    }

    public boolean addAll(final Collection<? extends E> collection) {

        checkModifiable();
        return super.addAll(collection);
    }

    public void clear() {

        checkModifiable();
        super.clear();
    }

    @Override
    public final boolean isModifiable() {
        return modifiable;
    }

    /**
     * A non-RandomAccess list goes to AbstractList's comparison. A RandomAccess list is compared
     * by size, then index by index, returning false at the first unequal pair.
     */
    public boolean equals(final java.lang.Object o) {

        if (o == this)
            return true;
        else if (!(o instanceof List))
            return false;
        else if (!(o instanceof RandomAccess))
            return super.equals(o);
        else {
            final List<?> other = (List<?>) o;
            final int n = size();
            if (n != other.size())
                return false;
            else {
                for (int i = 0; i < n; i++)
                    if (!get(i).equals(other.get(i)))
                        return false;
                return true;
            }
        }
    }

    /**
     * Uses the same 31-based formula as the List contract, so it agrees with equal lists of other
     * types. For example, element hashes 2 and 3 give 31*1+2=33, then 31*33+3=1026.
     */
    public int hashCode() {

        int h = 1;
        for (int i = 0, n = size(); i < n; i++)
            h = 31 * h + get(i).hashCode();
        return h;
    }

    public E remove(final int index) {

        checkModifiable();
        return super.remove(index);
    }

    public boolean remove(final java.lang.Object o) {

        checkModifiable();
        return super.remove(o);
    }

    public boolean removeAll(final Collection<?> collection) {

        checkModifiable();
        return super.removeAll(collection);
    }

    public boolean retainAll(final Collection<?> collection) {

        checkModifiable();
        return super.retainAll(collection);
    }

    public E set(final int index, final E element) {

        checkModifiable();
        return super.set(index, element);
    }

    /**
     * Each mutator here calls this first, so a frozen list throws before any change reaches
     * AbstractList.
     */
    public final void checkModifiable() {

        if (!modifiable)
            throw new UnsupportedOperationException();
    }

    @Override
    public final void makeImmutable() {
        modifiable = false;
    }
}
