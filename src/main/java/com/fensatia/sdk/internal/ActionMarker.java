/*
 * Names CallToActionService under another type without adding members.
 */
package com.fensatia.sdk.internal;

public interface ActionMarker extends CallToActionService {

}
