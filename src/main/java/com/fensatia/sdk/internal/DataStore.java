package com.fensatia.sdk.internal;

/**
 * The SDK's tables, one getter each. The service store lists the registered service ids.
 */
public interface DataStore {
    ServiceTable getServiceStore();

    PushTokenTable getPushTokens();

    SyncServicesTable getServicesToSync();

    OtpTable getOtps();

    DeletedOtpTable getDeletedOtps();

    StoredPushTokenTable getStoredPushTokens();

    ServiceDataTable getServiceData();

    OfflineAuthStore getOfflineAuth();

    PushConfigTable getPushConfig();

    /** The synced inbox items (calls to action, user notifications) per service. */
    MessageCache PushMessage();
}
