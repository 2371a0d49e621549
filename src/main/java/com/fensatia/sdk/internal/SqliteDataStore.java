package com.fensatia.sdk.internal;

/**
 * The DataStore over the SQLite tables TransaktSDK opens.
 */
public final class SqliteDataStore implements DataStore {
    private final PushTokenTable pushTokens;
    private final SyncServicesTable servicesToSync;
    private final OtpTable otps;
    private final DeletedOtpTable deletedOtps;
    private final StoredPushTokenTable storedPushTokens;
    private final ServiceTable services;
    private final ServiceDataTable serviceData;
    private final OfflineAuthStore offlineAuth;
    private final PushConfigTable pushConfig;
    private final MessageCache messages;
    private final ConfigClient configClient;
    private final ServiceGateway gateway;

    public SqliteDataStore(PushTokenTable pushTokens, SyncServicesTable servicesToSync, OtpTable otps,
            DeletedOtpTable deletedOtps, StoredPushTokenTable storedPushTokens, ServiceTable services,
            ServiceDataTable serviceData, OfflineAuthStore offlineAuth, PushConfigTable pushConfig,
            MessageCache messages, ConfigClient configClient, ServiceGateway gateway) {
        this.pushTokens = pushTokens;
        this.servicesToSync = servicesToSync;
        this.otps = otps;
        this.deletedOtps = deletedOtps;
        this.storedPushTokens = storedPushTokens;
        this.services = services;
        this.serviceData = serviceData;
        this.offlineAuth = offlineAuth;
        this.pushConfig = pushConfig;
        this.messages = messages;
        this.configClient = configClient;
        this.gateway = gateway;
    }

    @Override
    public ServiceTable getServiceStore() {
        return services;
    }

    @Override
    public PushTokenTable getPushTokens() {
        return pushTokens;
    }

    @Override
    public SyncServicesTable getServicesToSync() {
        return servicesToSync;
    }

    @Override
    public OtpTable getOtps() {
        return otps;
    }

    @Override
    public DeletedOtpTable getDeletedOtps() {
        return deletedOtps;
    }

    @Override
    public StoredPushTokenTable getStoredPushTokens() {
        return storedPushTokens;
    }

    @Override
    public ServiceDataTable getServiceData() {
        return serviceData;
    }

    @Override
    public OfflineAuthStore getOfflineAuth() {
        return offlineAuth;
    }

    @Override
    public PushConfigTable getPushConfig() {
        return pushConfig;
    }

    @Override
    public TokenStore getTokenStore() {
        return servicesToSync;
    }

    @Override
    public SecretStore getSecretStore() {
        return pushConfig;
    }

    @Override
    public VersionStore getVersionStore() {
        return pushTokens;
    }

    @Override
    public ConfigClient getConfigClient() {
        return configClient;
    }

    @Override
    public ServiceGateway getGateway() {
        return gateway;
    }

    @Override
    public MessageCache PushMessage() {
        return messages;
    }
}
