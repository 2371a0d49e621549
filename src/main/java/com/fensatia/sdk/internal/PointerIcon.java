/*
 * Declares a final BaseIcon subclass that adds no members.
 */
package com.fensatia.sdk.internal;

public final class PointerIcon extends BaseIcon {
}
