package com.fensatia.sdk.internal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The lists that hold repeated fields: modifiable while a message is built or parsed, frozen by
 * makeImmutable once it is done.
 */
public final class MessageLists {
    private MessageLists() {
    }

    public interface MutableList<E> extends List<E>, RandomAccess {

        void makeImmutable();

        boolean isModifiable();

        MutableList<E> mutableCopyWithCapacity(int capacity);
    }

    static final class ArrayMutableList<E> extends AbstractList<E> implements MutableList<E> {
        private final ArrayList<E> list;
        private boolean modifiable = true;

        ArrayMutableList(int capacity) {
            this.list = new ArrayList<>(capacity);
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public MutableList<E> mutableCopyWithCapacity(int capacity) {
            if (capacity < list.size()) {
                throw new IllegalArgumentException();
            }
            ArrayMutableList<E> copy = new ArrayMutableList<>(capacity);
            copy.list.addAll(list);
            return copy;
        }

        @Override
        public E get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public void add(int index, E element) {
            ensureIsMutable();
            list.add(index, element);
            modCount++;
        }

        @Override
        public E set(int index, E element) {
            ensureIsMutable();
            return list.set(index, element);
        }

        @Override
        public E remove(int index) {
            ensureIsMutable();
            modCount++;
            return list.remove(index);
        }

        private void ensureIsMutable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
