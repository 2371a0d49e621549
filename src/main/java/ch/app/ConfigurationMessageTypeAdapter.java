/*
 * Gson type adapter that maps a JSON object to a ConfigurationMessage and back, covering tag,
 * uniqueMessageId and a JSON-object configuration. Reading returns null for JSON null or for any
 * non-object value, and ignores unknown keys. Writing leaves out every null field.
 */
package ch.app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import app.strings.StringTable;

public final class ConfigurationMessageTypeAdapter extends TypeAdapter<ConfigurationMessage> {
    public final Gson gson;

    public ConfigurationMessageTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    public static final TypeToken<ConfigurationMessage> typeToken =
            TypeToken.get(ConfigurationMessage.class);

    @Override
    public ConfigurationMessage read(final JsonReader reader) throws IOException {
        final JsonToken peek = reader.peek();
        if (JsonToken.NULL == peek) {
            reader.nextNull();
            return null;
        }
        // Any other token, such as an array or a string, is consumed whole so the reader sits
        // after it, and null is returned.
        if (JsonToken.BEGIN_OBJECT != peek) {
            reader.skipValue();
            return null;
        }

        reader.beginObject();
        // Fields absent from the JSON keep whatever the no-argument constructor gave them.
        final ConfigurationMessage result = new ConfigurationMessage();
        while (reader.hasNext()) {
            final String key = reader.nextName();
            switch (key) { /* NOPMD */
                case "tag" -> result.setTag(TypeAdapters.STRING.read(reader));
                case "uniqueMessageId" -> result.uniqueMessageId =
                        TypeAdapters.STRING.read(reader);
                default -> {
                    // The configuration key is matched against string table entry 760 rather than
                    // a literal, and its value is read as a JSON object.
                    if (key.equals(StringTable.get(760))) {
                        result.configuration = /* NOPMD */ KnownTypeAdapters.JSON_OBJECT.read(reader);
                    } else {
                        // Unknown keys are skipped together with their whole value, nested objects
                        // included.
                        reader.skipValue();
                    }
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        return result;
    }

    @Override
    public void write(final JsonWriter writer, final ConfigurationMessage value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // A null field is omitted rather than written as JSON null.
        if (value.getTag() != null) {
            writer.name("tag");
            TypeAdapters.STRING.write(writer, value.getTag());
        }
        if (value.uniqueMessageId != null) {
            writer.name("uniqueMessageId");
            TypeAdapters.STRING.write(writer, value.uniqueMessageId);
        }
        if (value.configuration != null) {
            // Written under the literal name "configuration", while read() matches this field
            // through string table entry 760.
            writer.name("configuration");
            KnownTypeAdapters.JSON_OBJECT.write(writer, value.configuration);
        }

        writer.endObject();
    }
}
