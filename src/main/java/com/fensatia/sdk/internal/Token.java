/*
 * Plain mutable holder of public token fields with no behaviour; every field starts at its default
 * value.
 */
package com.fensatia.sdk.internal;

public final class Token {
   public long expiry;
   public long timestamp;
   public java.lang.String name;
   public boolean verified;
   public long id;
   public byte[] payload;
   public int version;
   public int flags;
   public byte[] signature;
   public int length;
   public int count;
}
