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

    /** The services' certificate fingerprint lists (table c, getServicesToSync). */
    TokenStore getTokenStore();

    /** The services' seeds (table n, getPushConfig). */
    SecretStore getSecretStore();

    /** The services' versions (table e, getPushTokens). */
    VersionStore getVersionStore();

    /** Sends the services' configuration commands. */
    ConfigClient getConfigClient();

    /** Sends requests to the SDK's gateway and waits for their replies. */
    ServiceGateway getGateway();

    /** The synced inbox items (calls to action, user notifications) per service. */
    MessageCache PushMessage();
}
