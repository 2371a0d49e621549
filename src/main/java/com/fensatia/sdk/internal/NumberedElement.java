/*
 * Element that also exposes an integer through getNumber.
 */
package com.fensatia.sdk.internal;

public interface NumberedElement extends Element {
	public int getNumber();
}
