/*
 * Contract for sending named events with parameters and for passing a string result to a
 * ResultCallback.
 */
package ch.app;

import java.util.Map;

public interface ResultListener {
    void sendEvent(String name, Map<String, Object> params);

    void handleResult(ResultCallback callback, String value);
}
