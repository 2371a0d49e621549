/*
 * Interface that adds no members to CallToActionService and only gives it a second type name.
 */
package com.fensatia.sdk.internal;

public interface LayoutSource extends CallToActionService {}
