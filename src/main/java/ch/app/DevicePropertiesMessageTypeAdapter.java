/*
 * Gson adapter that reads and writes DevicePropertiesMessage by hand, handling only the tag and
 * the unique message id as strings. Reading accepts JSON null or an object and skips unknown keys.
 * Writing leaves out null fields and writes null for a null message.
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

import app.strings.StringTable;

public final class DevicePropertiesMessageTypeAdapter extends TypeAdapter<DevicePropertiesMessage> {
    public static final TypeToken<DevicePropertiesMessage> TYPE_TOKEN = TypeToken.get(DevicePropertiesMessage.class);

    public final Gson gson;

    public DevicePropertiesMessageTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public DevicePropertiesMessage read(final JsonReader jsonReader) throws IOException {
        final JsonToken next = jsonReader.peek();
        if (JsonToken.NULL == next) {
            jsonReader.nextNull();
            return null;
        }
        // Any other value, such as a string or array, is consumed with skipValue so the reader
        // stays aligned, and null is returned instead of failing.
        if (JsonToken.BEGIN_OBJECT != next) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        final DevicePropertiesMessage msg = new DevicePropertiesMessage();
        while (jsonReader.hasNext()) {
            final String key = jsonReader.nextName();
            // The id key is compared with a string-table entry, while write() emits the literal
            // name uniqueMessageId.
            if (key.equals(StringTable.get(141))) {
                msg.uniqueMessageId = TypeAdapters.STRING.read(jsonReader);
            } else if (key.equals("tag")) {
                msg.setTag(TypeAdapters.STRING.read(jsonReader));
            } else {
                // Unknown keys must be skipped so the next nextName() call lands on a name.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return msg;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DevicePropertiesMessage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A null field writes no name at all, so reading it back leaves that field at its default.
        if (null != value.getTag()) {
            jsonWriter.name("tag");
            TypeAdapters.STRING.write(jsonWriter, value.getTag());
        }
        if (null != value.uniqueMessageId) {
            jsonWriter.name("uniqueMessageId");
            TypeAdapters.STRING.write(jsonWriter, value.uniqueMessageId);
        }

        jsonWriter.endObject();
    }
}
