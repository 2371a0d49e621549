package ch.app;

import androidx.annotation.NonNull;

/**
 * Ties a request to a response type T bounded by MessageBase; adds nothing else.
 */
public class BaseMessage<T extends MessageBase> extends Message2<T> {
    public BaseMessage(@NonNull String name) {
        super(name);
    }
}
