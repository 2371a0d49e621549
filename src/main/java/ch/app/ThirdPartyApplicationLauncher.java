/*
 * Keeps one result callback per application name. handleResult registers a callback, and sendEvent
 * later forwards an event's keyword arguments to the callback registered for that name.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

@Singleton
public class ThirdPartyApplicationLauncher implements ResultListener {

    @NonNull
    public Map<String, ResultCallback> handlers;

    @NonNull
    public Logger3 logger;

    @Inject
    public ThirdPartyApplicationLauncher(@NonNull final Logger3 logger) {
        this.handlers = new HashMap<>();
        this.logger = logger;
    }

    @Override
    public void sendEvent(final String applicationName, final Map<String, Object> eventKWArgs) {

        final ResultCallback resultCallback = this.handlers.get(applicationName);
        // An unregistered name is logged and dropped without throwing. The start of the log
        // message comes from StringTable.
        if (resultCallback == null) {
            this.logger.logInfo(StringTable.getString(1931) + applicationName + "'. Ignoring...");
            return;
        }

        resultCallback.onResult(eventKWArgs);
    }

    @Override
    public void handleResult(final ResultCallback handler, final String applicationName) {
        // A second registration for the same name throws, and the first callback stays in place.
        if (this.handlers.containsKey(applicationName)) {
            throw new IllegalArgumentException("ThirdPartyApplicationLauncher - A handler has already been registered for application '" + applicationName + "'.");
        }

        this.handlers.put(applicationName, handler);
    }
}
