package ch.app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies a {@link ConfigurationTypeAdapter} for {@link ConfigurationResponse}, nothing for other types.
 */
public final class PayloadDataAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Matches the exact raw type only. Subclasses of ConfigurationResponse get null, so Gson tries other
    // factories.
    return type.getRawType() == ConfigurationResponse.class ? (TypeAdapter<T>) new ConfigurationTypeAdapter(gson) : null;
  }
}
