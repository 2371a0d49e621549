/*
 * Gson factory that supplies hand-written adapters for CloseAllBrowsersMessage and
 * CloseBrowserMessage. It matches the exact raw class, so a subclass of either is not handled
 * here.
 */
package ch.app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (rawType == CloseAllBrowsersMessage.class) {
            return (TypeAdapter<T>) new CloseAllBrowsersMessageTypeAdapter(gson);
        }
        if (rawType == CloseBrowserMessage.class) {
            return (TypeAdapter<T>) new CloseBrowserMessageTypeAdapter(gson);
        }
        // Null tells Gson this factory does not handle the type, so Gson asks the next registered
        // factory.
        return null;
    }
}
