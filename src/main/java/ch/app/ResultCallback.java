/*
 * Callback that receives one result as a map from string keys to arbitrary objects.
 */
package ch.app;

import java.util.Map;

public interface ResultCallback {
    void onResult(Map<String, Object> model);
}
