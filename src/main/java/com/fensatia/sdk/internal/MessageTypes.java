package com.fensatia.sdk.internal;

final class MessageTypes {
  /**
   * Shared instances returned for every empty input.
   */
  public static final RepeatedFieldType EMPTY_REPEATED = new RepeatedFieldType();
  public static final ElementSet EMPTY_BYTES = new ElementSet();

  public MessageTypes() {
  }

  public static ElementSet bytesOf(EncodableVector vector) {
    // Empty vectors share one instance, so callers must not modify the result.
    return vector.count <= 0 ? EMPTY_BYTES : new ElementSet(vector);
  }

  public static RepeatedFieldType repeatedOf(EncodableVector vector) {
    return vector.count <= 0 ? EMPTY_REPEATED : new RepeatedFieldType(vector);
  }
}
