/*
 * Gson TypeAdapterFactory that hands out custom adapters for exactly two raw types,
 * TranslationResponse and TranslationMessage.
 */
package ch.app;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonTypeAdapterFactory implements TypeAdapterFactory {
    @Nullable
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();

        if (rawType == TranslationResponse.class) {
            return (TypeAdapter<T>)new TranslationsJsonAdapter(gson);
        }

        if (rawType == TranslationMessage.class) {
            return (TypeAdapter<T>)new TranslationMessageTypeAdapter(gson);
        }

        // Returning null tells Gson this factory does not handle the type; subclasses of the two
        // types also land here, as the checks compare with ==.
        return null;
    }
}
