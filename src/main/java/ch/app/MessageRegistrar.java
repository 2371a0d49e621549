/*
 * Contract for an event bus that registers message types and subscribes typed listeners.
 * NotificationSyncHandler, for example, subscribes with a TypedListener for one message class.
 */
package ch.app;

import androidx.annotation.NonNull;

/**
 * Registers message types and message listeners.
 */
public interface MessageRegistrar {
    void unsubscribe(@NonNull TypedListener<?> listener);

    <M extends Message2<?>> void subscribe(@NonNull TypedListener<M> listener);

    <R extends MessageBase, M extends Message2<R>> void register(String messageId, @NonNull Class<? extends M> type, @NonNull Selector<R, M> selector);

    void registerType(String messageId, @NonNull Class<? extends Message2<?>> type);
}
