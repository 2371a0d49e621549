/*
 * In-process message bus. Message classes are registered under a string tag, optionally together
 * with a handler keyed by class. request() notifies every subscribed listener and then forwards
 * the message to the handler for its exact class, or returns a rejection. fetchString is the JSON
 * entry point: it parses the payload, finds the class by its "tag" field, deserialises it, stamps
 * the sender, and passes it to sendMessage, which turns the outcome into a JSON string. The maps
 * and the listener list are plain unsynchronised collections.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.messaging.MessengerError;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

@Singleton
public class MessengerImpl implements AsyncRequester, MessageRegistrar {

    @NonNull
    public final List<TypedListener<?>> listeners;

    @NonNull
    public final HashMap<String, Class<? extends Message2<?>>> messageTypes;

    @NonNull
    @SuppressWarnings("rawtypes")
    public final HashMap<Class<?>, Selector<?, ?>> handlers;

    @NonNull
    public final Logger3 host;

    @NonNull
    public final GsonBuilder gsonBuilder;

    @Inject
    public MessengerImpl(@NonNull final Logger3 host, @NonNull final GsonBuilder gsonBuilder) {
        this.listeners = new ArrayList<>();
        this.messageTypes = new HashMap<>();
        this.handlers = new HashMap<>();
        this.host = host;
        this.gsonBuilder = gsonBuilder;
    }

    /**
     * Register a type of message to be accepted by the Messenger so it can find the handler for it.
     *
     * @param tag         String identifier in the message's JSON representation.
     * @param messageType The message class
     */
    @Override
    public void registerType(final String tag, @NonNull final Class<? extends Message2<?>> messageType) {
        // Only concrete classes are accepted, since fetchString later deserialises directly into
        // the registered class.
        if (Modifier.isAbstract(messageType.getModifiers()) || Modifier.isInterface(messageType.getModifiers())) {
            throw new IllegalArgumentException("Message type " + messageType + " can not be registered because it is a interface or abstract class");
        }
        // A tag already present is rejected even if it maps to the same class.
        if (this.messageTypes.containsKey(tag)) {
            throw new IllegalArgumentException("Message type " + messageType + " already registered");
        }
        this.messageTypes.put(tag, messageType);
    }

    @Override
    public <R extends MessageBase, M extends Message2<R>> void register(final String tag, @NonNull final Class<? extends M> messageType, @NonNull final Selector<R, M> handler) {
        // The handler is stored only after registerType succeeds, so a duplicate tag leaves the
        // handlers map unchanged.
        if (this.handlers.containsKey(messageType)) {
            throw new IllegalStateException("Can't register two handlers for the same MessageType " + messageType);
        }
        registerType(tag, messageType);
        this.handlers.put(messageType, handler);
    }

    @Override
    public <M extends Message2<?>> void subscribe(@NonNull final TypedListener<M> listener) {
        // Adding the same listener twice makes it receive each message twice.
        this.listeners.add(listener);
    }

    @Override
    public <T extends MessageBase> ChainablePromise<T> request(@NonNull final Message2<T> message) {
        host.logDebug(this.getClass().getSimpleName() + "\t" + String.format("Received native message to send: %s", message));

        // Listeners see every message before handler lookup, including messages that end up
        // rejected for lack of a handler.
        notifyListeners(message);

        // Lookup uses the message's exact runtime class, so a subclass of a registered type finds
        // no handler.
        @SuppressWarnings("unchecked") final Selector<T, Message2<T>> handler = (Selector<T, Message2<T>>) findHandler(message);
        if (handler != null) {
            // Promise is forwarded directly to user
            return handler.invoke(message);
        }

        final DeferredPromise<T> promise = new DeferredPromise<>();
        promise.reject(MessengerError.BROADCAST_RESPONSE_NOT_SUPPORTED);
        return promise.promise();
    }

    @Override
    public ChainablePromise<String> fetchString(final String payload, final Object sender) {
        try {
            // A payload that is valid JSON but not an object throws here and is reported as
            // INVALID_FORMAT by the catch below.
            final JsonObject jsonObject = JsonParser.parseString(payload).getAsJsonObject();
            if (jsonObject == null) {
                return this.rejectedPromise(MessengerError.INVALID_FORMAT);
            }

            if (!jsonObject.has("tag")) {
                return this.rejectedPromise(MessengerError.MISSING_TAG);
            }

            final String tag = jsonObject.get("tag").getAsString();
            final Class<?> messageType = messageTypes.get(tag);
            if (messageType == null) {
                return this.rejectedPromise(MessengerError.UNRECOGNIZED_TAG);
            }

            // A new Gson instance is built from the shared builder on every call.
            final Message2<?> deserializedMessage = (Message2<?>) gsonBuilder.create().fromJson(jsonObject, messageType);
            if (deserializedMessage == null) {
                return this.rejectedPromise(MessengerError.INVALID_DATA);
            }

            // The sender is set after deserialisation, so it never comes from the payload.
            deserializedMessage.sender = sender;
            return this.sendMessage(deserializedMessage);
        } catch (final Exception e) {
            // The catch also covers exceptions thrown synchronously by sendMessage or by handlers,
            // and all of them become INVALID_FORMAT.
            this.host.logInfo("Failed to send message: " + payload + " Exception: " + e.toString());
            return this.rejectedPromise(MessengerError.INVALID_FORMAT);
        }
    }

    @Override
    public void unsubscribe(@NonNull final TypedListener<?> handle) {

        final List<TypedListener<?>> listenersToRemove = new ArrayList<>();

        for (final TypedListener<?> typedListener : this.listeners) {
                // Identity comparison is used, so every entry that is the same object is removed,
                // while equal but distinct listeners stay.
                if(typedListener == handle) {
                    listenersToRemove.add(typedListener);
                }
        }

        this.listeners.removeAll(listenersToRemove);
    }

    @SuppressWarnings("unchecked")
    public final <R extends MessageBase, M extends Message2<R>> void notifyListeners(@NonNull final M message) {
        // Iterating over a copy lets listeners subscribe or unsubscribe during dispatch without a
        // ConcurrentModificationException.
        @SuppressWarnings("rawtypes") final List<TypedListener> listeners = new ArrayList<TypedListener>(this.listeners);
        for (@SuppressWarnings("rawtypes") final TypedListener listener : listeners) {
            listener.dispatch(message);
        }
    }

    @SuppressWarnings("unchecked")
    public final <R extends MessageBase, M extends Message2<R>> Selector<R, M> findHandler(final Message2<R> message) {
        return (Selector<R, M>) this.handlers.get(message.getClass());
    }


    public final ChainablePromise<String> rejectedPromise(final Tag errorMessage) {
        final DeferredPromise<String> deferredPromise = new DeferredPromise<>();
        deferredPromise.reject(errorMessage);
        return deferredPromise.promise();
    }

    public final <T extends MessageBase> ChainablePromise<String> sendMessage(final Message2<T> message) {
        final DeferredPromise<String> promise = new DeferredPromise<>();

        // The id is captured so that both the success and the failure JSON carry the request's id.
        final String uniqueMessageId = message.uniqueMessageId;
        request(message)
                .done(response -> resolveResponse(uniqueMessageId, promise, response))
                .fail(error -> rejectResponse(uniqueMessageId, message, promise, error));

        return promise;
    }

    private void resolveResponse(final String uniqueMessageId, final DeferredPromise<String> promise, final MessageBase response) {
        // The response's id is overwritten with the request's id so the caller can pair the reply
        // with its message.
        response.setUniqueMessageId(uniqueMessageId);
        final String jsonString = this.gsonBuilder.create().toJson(response);
        promise.resolve(jsonString);
    }

    private void rejectResponse(final String uniqueMessageId, final Message2<?> message, final DeferredPromise<String> promise, final Tag error) {
        // Handler failures resolve the promise with a serialised ErrorCodeException instead of
        // rejecting it. Only parse and lookup problems in fetchString reach the caller as
        // rejections.
        final MessageBase messageBase = new ErrorCodeException(error);
        messageBase.setUniqueMessageId(uniqueMessageId);
        final String payload = this.gsonBuilder.create().toJson(messageBase);
        // The log separator text comes from StringTable.
        this.host.logVerbose(message.getTag() + StringTable.getString(1789) + error.toString());
        promise.resolve(payload);
    }
}
