package com.fensatia.sdk.listener;

import com.fensatia.sdk.callback.LocationPermissionCallback;

/**
 * Asked to obtain the location permission; the SDK resumes when the callback completes.
 */
public interface LocationPermissionListener {

    void onPermissionRequired(LocationPermissionCallback callback);
}
