/*
 * Collects items in an ArrayList through chained add and remove calls; duplicates are kept, and
 * remove drops only the first equal item.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MutableItemList<T> {
   private final List<T> items;

   public MutableItemList() {
      this.items = new ArrayList<T>();
   }

   public final MutableItemList<T> add(T value) {
      this.items.add((T)value);
      return this;
   }

   public MutableItemList<T> remove(final T value) {
      this.items.remove(value);
      return this;
   }

   public List<T> build() {
      // A read-only view, so later adds and removes still show through it.
      return Collections.<T>unmodifiableList((List<? extends T>)this.items);
   }
}
