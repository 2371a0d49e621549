/*
 * Gson adapter that reads and writes a ConfigurationResponse field by field, as a JSON object with
 * two string members: the message id and the configuration text.
 */
package ch.app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.strings.L;

/**
 * The implementation will read and write the configuration object as string.
 */
public final class ConfigurationTypeAdapter extends TypeAdapter<ConfigurationResponse> {

    public static final TypeToken<ConfigurationResponse> TYPE_TOKEN =
            TypeToken.get(ConfigurationResponse.class);

    public final Gson gson;

    public ConfigurationTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ConfigurationResponse read(JsonReader in) throws IOException {
        // A JSON null yields a null message. Any other non-object value is consumed and also
        // yields null, which leaves the reader positioned after that value.
        final JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        final ConfigurationResponse message = new ConfigurationResponse();

        while (in.hasNext()) {
            final String name = in.nextName();
            // The id key is compared through L.a(207). Unknown members are skipped, so extra input
            // fields are ignored, and a repeated key keeps its last value.
            if (name.equals(L.a(207))) {
                message.setUniqueMessageId(TypeAdapters.STRING.read(in));
            } else if (name.equals("configuration")) {
                message.configuration = TypeAdapters.STRING.read(in);
            } else {
                in.skipValue();
            }
        }

        in.endObject();

        return message;
    }

    @Override
    public void write(JsonWriter out, ConfigurationResponse message) throws IOException {
        // Null fields are left out rather than written as JSON null, so a message with both fields
        // null is written as {}.
        if (message == null) {
            out.nullValue();
            return;
        }

        out.beginObject();

        if (message.getUniqueMessageId() != null) {
            out.name("uniqueMessageId");
            TypeAdapters.STRING.write(out, message.getUniqueMessageId());
        }

        if (message.configuration != null) {
            out.name("configuration");
            TypeAdapters.STRING.write(out, message.configuration);
        }

        out.endObject();
    }
}
