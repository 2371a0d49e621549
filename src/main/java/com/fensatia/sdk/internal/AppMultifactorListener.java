/*
 * Abstract base holding a state code, a head anchor and tail and sentinel links, with subclasses
 * supplying how new head and tail priorities are made. Identity is value-based: equals, isSameAs
 * and hashCode all use the head plus the keys of the sentinel and tail, so those three fields must
 * be set before an instance is compared or hashed. resolve maps a priority onto this listener,
 * creating a tail or head one when it belongs elsewhere. sort validates a priority array against
 * this listener and advances its unresolved entries after chaining merge calls on their nodes.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public abstract class AppMultifactorListener {

    public int state;
    public Anchor head;
    public Link tail;
    public Link sentinel;

    public abstract Priority createTail();

    public abstract Priority createHead();

    public final Link getSentinel() {
        return this.sentinel;
    }

    public final Anchor getHead() {
        return this.head;
    }

    public final Link getTail() {
        return this.tail;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Hash code consistent with {@link #equals(java.lang.Object)}.
     */
    @Override public int hashCode() {
        // Each component is rotated by a different amount (0, 8, 16 bits) before the XOR; a plain
        // XOR would give 0 whenever two components hash alike.
        int hash = Integer.rotateLeft(this.head.hashCode(), 0);
        hash ^= Integer.rotateLeft(this.sentinel.getKey().hashCode(), 8);
        hash ^= Integer.rotateLeft(this.tail.getKey().hashCode(), 16);
        return hash;
    }

    /**
     * For uniqueness, rely on {@link #isSameAs(AppMultifactorListener)}.
     */
    @Override public boolean equals(java.lang.Object o) {
        return this == o || (o instanceof AppMultifactorListener && isSameAs((AppMultifactorListener) o));
    }

    /**
     * Same as {@link #equals(java.lang.Object)} but avoid instance check.
     */
    public final boolean isSameAs(AppMultifactorListener other) {
        // Dereferences head, sentinel and tail on both sides, so they must be non-null unless the
        // identity or null shortcut returns first.
        return this == other
                || (other != null
                && this.head.equals(other.head)
                && this.sentinel.getKey().equals(other.sentinel.getKey())
                && this.tail.getKey().equals(other.tail.getKey()));
    }

    /**
     * Returns the priority if it belongs to this listener, otherwise a newly created one.
     */
    public final Priority resolve(Priority p) {
        // Three cases: a p owned here is returned as is; an empty foreign p yields a fresh tail; a
        // non-empty foreign p has its parent cleared and reset, then a fresh head is returned.
        if (this == p.getListener()) {
            return p;
        } else if (p.isEmpty()) {
            return createTail();
        } else {
            p = p.getParent();
            p.clear();
            p.reset();
            return createHead();
        }
    }

    /**
     * Checks that the first two priorities belong to this listener and, unless the state is 0 or 5,
     * advances the unresolved ones.
     */
    public final void sort(Priority[] priorities) {
        // Only slots 0 and 1 are read, so the array needs at least two elements; null slots pass,
        // and a priority owned by another listener throws IllegalArgumentException.
        for (int i = 0; i < 2; i += 1) {
            Priority p = priorities[i];
            if (p != null && this != p.getListener()) {
                throw new IllegalArgumentException(StringTable.get(41));
            }
        }

        // States 0 and 5 leave the array unchanged after validation.
        if (this.state != 0 && this.state != 5) {
            Link[] links = new Link[2];
            int[] indexes = new int[2];
            int count = 0;

            for (int i = 0; i < 2; i += 1) {
                Priority p = priorities[i];
                if (p != null && !p.isResolved()) {
                    links[count] = p.getNode();
                    indexes[count] = i;

                    count += 1;
                }
            }

            // With both slots unresolved, count is 2: result[0] is links[0], result[1] is
            // links[0].merge(), parent is result[1].finish(), and the loop runs once for i 1,
            // merging result[0] and parent again.
            if (count != 0) {
                Link[] result = new Link[count];
                result[0] = links[0];
                for (int i = 1; i < count; i += 1) {
                    result[i] = result[i - 1].merge();
                }

                Link parent = result[count - 1].finish();
                for (int i = count - 1; i > 0; i -= 1) {
                    links[i] = result[i - 1].merge();

                    parent = parent.merge();
                }
                links[0] = parent;

                // Only the slots collected above are replaced by their next(); null and resolved
                // slots keep their values.
                for (int i = 0; i < count; i += 1) {
                    int index = indexes[i];

                    priorities[index] = priorities[index].next();
                }
            }
        }
    }
}
