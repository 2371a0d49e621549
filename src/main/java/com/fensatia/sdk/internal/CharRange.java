/*
 * Plain mutable holder pairing two chars with start and end ints.
 */
package com.fensatia.sdk.internal;

public final class CharRange {

  public char leftChar;
  public char rightChar;
  public int start;
  public int end;
}
