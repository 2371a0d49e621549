/*
 * Storage variant that can also return a Gson JsonObject through getJsonObject().
 */
package ch.app;

import com.google.gson.JsonObject;

public interface JsonStorage extends Storage {
    JsonObject getJsonObject();
}
