/*
 * Final, concrete subclass of PingCallback that adds no members.
 */
package com.fensatia.sdk.internal;

public final class PingCallbackAdapter extends PingCallback {
}
