/*
 * Factory helpers that return a shared empty instance when the vector size is zero or less, and a
 * new EncodableSequence or RepeatedFieldType otherwise.
 */
package com.fensatia.sdk.internal;

final class MessageTypes {
  /**
   * These are shared singletons, so every empty input yields the same object.
   */
  public static final RepeatedFieldType EMPTY_REPEATED = new RepeatedFieldType();
  public static final EncodableSequence EMPTY_BYTES = new EncodableSequence();

  public MessageTypes() {
  }

  public static EncodableSequence bytesOf(HeightArray vector) {
    return vector.size <= 0 ? EMPTY_BYTES : new EncodableSequence(vector);
  }

  public static RepeatedFieldType repeatedOf(HeightArray vector) {
    return vector.size <= 0 ? EMPTY_REPEATED : new RepeatedFieldType(vector);
  }
}
