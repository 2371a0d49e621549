/*
 * Stores message field values keyed by comparable descriptors in a SmallSortedMap, and checks each
 * value against its descriptor's lite type as it is stored. putField is the only write path. clone
 * builds a new mutable set by replaying the entry list, then the overflow map, through putField.
 * equals and hashCode look only at the field map.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.strings.L;

final class FieldSet<FieldDescriptorType extends FieldSet.FieldDescriptor<FieldDescriptorType>> {

  /**
   * Shared empty set whose map the byte constructor freezes at once.
   */
  private static final FieldSet DEFAULT_INSTANCE = new FieldSet<>((byte) 0);

  public boolean hasLazyField = false;

  public static interface FieldDescriptor<T extends FieldDescriptor<T>>
      extends Comparable<T> {

    FieldTypes.FieldType getLiteType();

    boolean isRepeated();

  }

  public final SmallSortedMap<FieldDescriptorType, Object> fields;

  private boolean immutable;

  private FieldSet() {
    // Regular sets get a field map of capacity 16, while the shared empty instance gets 0.
    this.fields = new UnmodifiableEntriesMap(16);
  }

  /**
   * immutable is false on a new object, so this block always runs and freezes the empty map.
   */
  private FieldSet(byte s) {
    this.fields = new UnmodifiableEntriesMap(0);
    if (!this.immutable) {
      this.fields.makeImmutable();
      this.immutable = true;
    }
  }

  public static <T extends FieldSet.FieldDescriptor<T>> FieldSet<T> newFieldSet() {
    return new FieldSet<T>();
  }

  /**
   * Every check runs before putEntry, so a wrong or null value throws and leaves the map
   * unchanged.
   */
  private void putField(final FieldDescriptorType descriptor, final Object value) {
    List newList = null;
    if (descriptor.isRepeated()) {
      if (!(value instanceof List)) {
        throw new IllegalArgumentException(L.a(2131));
      }

      // Copy the list so later changes to the caller's list do not reach this set.
      newList = new ArrayList();
      newList.addAll((List) value);
      for (final Object element : newList) {
        checkFieldType(descriptor.getLiteType(), element);
      }
    } else {
      checkFieldType(descriptor.getLiteType(), value);
    }

    // Tests the value as passed, so for a repeated field it checks the list itself, not its
    // elements.
    if (value instanceof LazyFieldValue) {
      this.hasLazyField = true;
    }

    this.fields.putEntry((FieldDescriptorType) descriptor, newList == null ? value : newList);
  }

  private static void checkFieldType(final FieldTypes.FieldType type, final Object value) {
    // Null is refused before the type is looked at.
    Objects.requireNonNull(value);
    final boolean isValid;
    // Boxed types must match exactly: an Integer 5 given for a LONG field fails, because Integer
    // is not Long. Any java type without a case falls to default and is refused.
    switch (type.javaType) {
      case INT:
        isValid = value instanceof Integer;
        break;
      case LONG:
        isValid = value instanceof Long;
        break;
      case FLOAT:
        isValid = value instanceof Float;
        break;
      case DOUBLE:
        isValid = value instanceof Double;
        break;
      case BOOLEAN:
        isValid = value instanceof Boolean;
        break;
      case STRING:
        isValid = value instanceof String;
        break;
      case BYTE_STRING:
        isValid = value instanceof ByteSequence || value instanceof byte[];
        break;
      case ENUM:
        isValid = value instanceof Integer || value instanceof ProtoInternal.EnumValue;
        break;
      case MESSAGE:
        isValid = value instanceof SmartMessageStatus || value instanceof LazyFieldValue;
        break;
      default:
        isValid = false;
        break;
    }
    if (!isValid) {
      throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // The copy is mutable even if this set is frozen, and putField copies repeated lists again.
    FieldSet<FieldDescriptorType> clone = FieldSet.newFieldSet();
    for (int i = 0; i < this.fields.entryList.size(); i++) {
      Map.Entry<FieldDescriptorType, Object> entry = this.fields.entryList.get(i);
      clone.putField(entry.getKey(), entry.getValue());
    }
    for (Map.Entry<FieldDescriptorType, Object> entry :
        this.fields.overflow.isEmpty()
            ? SmallSortedMap.EmptyIterable.<Map.Entry<FieldDescriptorType, Object>>emptyIterable()
            : this.fields.overflow.entrySet()) {
      clone.putField(entry.getKey(), entry.getValue());
    }
    // Copied after the loops because putField can only raise the flag, never clear it.
    clone.hasLazyField = this.hasLazyField;
    return clone;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldSet)) {
      return false;
    }

    final FieldSet<?> other = (FieldSet<?>) o;
    return fields.equals(other.fields);
  }

  @Override
  public int hashCode() {
    return fields.hashCode();
  }
}
