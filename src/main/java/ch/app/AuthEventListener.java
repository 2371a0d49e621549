/*
 * Listener contract with three methods: an event callback that takes stored data, an int event and
 * a nullable message ID, plus two int-keyed queries.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AuthEventListener {

    void onAuthEvent(@NonNull KeyValueStorage data, int event, @Nullable String messageID);

    boolean isAccepted(int eventID);

    String formatMessage(int code, @NonNull final String message);
}
