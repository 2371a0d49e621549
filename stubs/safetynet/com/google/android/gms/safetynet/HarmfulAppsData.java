/*
 * Stand-in for play-services-safetynet (served by no registry), compiled with the main code:
 * one harmful app of a scan's list. The SDK only counts them, so it has no members here.
 */
package com.google.android.gms.safetynet;

public final class HarmfulAppsData {
}
