package com.fensatia.sdk.internal;

/**
 * The bridge a DefaultServiceRequest runs over, with the lock its owner holds. Its error path
 * disconnects the bridge (dispatch, the same keys as SdkBridge.call that ErrorNotifier calls).
 */
public interface ServiceBackend extends SdkBridge {
    java.lang.Object getLock();

    static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int salt) {
        return SdkBridge.call(args, first, second, salt);
    }
}
