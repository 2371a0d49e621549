/*
 * Reads and writes CloseBrowserMessage as a JSON object with two string fields, an id and a tag,
 * without reflection. Reading tolerates nulls, non-object values and unknown fields, and writing
 * leaves out fields that are null.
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

public final class CloseBrowserMessageTypeAdapter extends TypeAdapter<CloseBrowserMessage> {
    public static final TypeToken<CloseBrowserMessage> TYPE_TOKEN = TypeToken.get(CloseBrowserMessage.class);
    public final Gson gson;

    public CloseBrowserMessageTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CloseBrowserMessage read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        // A JSON null is consumed and mapped to a null message.
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != jsonToken) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        CloseBrowserMessage message = new CloseBrowserMessage();
        while (in.hasNext()) {
            final String nextName = in.nextName();
            // The id key is compared with a string-table entry here, while write emits a literal
            // key, so reading back a written id relies on those two matching.
            if (nextName.equals(StringTable.get(1253))) {
                message.uniqueMessageId = TypeAdapters.STRING.read(in);
            } else if (nextName.equals("tag")) {
                message.setTag(TypeAdapters.STRING.read(in));
            } else {
                // Unknown names are skipped together with their whole value, so extra fields in
                // the input are ignored.
                in.skipValue();
            }
        }
        in.endObject();
        return message;
    }

    @Override
    public void write(JsonWriter out, CloseBrowserMessage value)
            throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.beginObject();
            // Null fields are omitted rather than written as JSON null, so a later read never
            // assigns them.
            if (value.getTag() != null) {
                out.name("tag");
                TypeAdapters.STRING.write(out, value.getTag());
            }
            if (value.uniqueMessageId != null) {
                out.name("uniqueMessageId");
                TypeAdapters.STRING.write(out, value.uniqueMessageId);
            }
            out.endObject();
        }
    }

}
