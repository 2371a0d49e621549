/*
 * Single-method contract whose Notify hands callers an untyped Object result.
 */
package com.fensatia.sdk.internal;

public interface setScrollX {

	public java.lang.Object Notify();
}
