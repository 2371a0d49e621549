package com.fensatia.sdk.callback;

/**
 * Implemented by the SDK; the app calls onComplete once the permission prompt is over, whatever
 * its outcome.
 */
public interface LocationPermissionCallback {

    void onComplete();
}
