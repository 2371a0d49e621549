/*
 * Declares an interface that extends BaseType without adding members.
 */
package com.fensatia.sdk.internal;

public interface FadingEdgeStrength extends BaseType {
	
}
