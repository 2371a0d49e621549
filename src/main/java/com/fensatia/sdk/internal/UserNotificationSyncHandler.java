package com.fensatia.sdk.internal;

import java.util.List;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.usernotifications.UserNotification;

/**
 * The user notifications of one service (see SmartMessageSyncHandler); the app hears every sync
 * event through its user-notification sync listener.
 */
final class UserNotificationSyncHandler extends SmartMessageSyncHandler<UserNotification>
        implements com.fensatia.sdk.usernotifications.UserNotificationSyncListener {
    private final Service service;
    private final CallbackExecutor dispatcher;
    private final com.fensatia.sdk.usernotifications.UserNotificationSyncListener listener;

    public UserNotificationSyncHandler(Service service,
            com.fensatia.sdk.usernotifications.UserNotificationSyncListener listener, CallbackExecutor dispatcher) {
        super(SyncModels.Kind.USER_NOTIFICATION);
        this.service = service;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }

    @Override
    protected final java.lang.String idOf(UserNotification message) {
        return message.getId();
    }

    @Override
    protected final void announceStart() {
        dispatcher.post(new Runnable() {
            @Override
            public final void run() {
                listener.onStart(service);
            }
        });
    }

    @Override
    public final void onStart(Service service) {
        setState(SyncStatus.SYNCING);
        listener.onStart(service);
    }

    @Override
    public final void onUpdate(Service service, List<UserNotification> notifications, List<java.lang.String> removedIds) {
        update(notifications, removedIds);
        listener.onUpdate(service, notifications, removedIds);
    }

    @Override
    public final void onComplete(Service service, List<UserNotification> notifications) {
        replace(notifications);
        listener.onComplete(service, notifications);
    }

    @Override
    public final void onError(Service service, com.fensatia.sdk.Error error) {
        setState(SyncStatus.ERROR);
        listener.onError(service, error);
    }
}
