/*
 * Converts TranslationMessage to and from JSON field by field: read accepts only an object or
 * null, copying a string tag and an id entry and skipping any other key, while write emits tag
 * then uniqueMessageId, omitting whichever is null.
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

/**
 * Gson [com.google.gson.TypeAdapter] for [ch.app.TranslationMessage].
 */
public final class TranslationMessageTypeAdapter extends TypeAdapter<TranslationMessage> {
  public final Gson gson;
  public static final TypeToken<TranslationMessage> TYPE_TOKEN = TypeToken.get(TranslationMessage.class);

  public TranslationMessageTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public TranslationMessage read(JsonReader in) throws IOException {
    JsonToken peek = in.peek();
    switch (peek) {
      case NULL:
        in.nextNull();
        return null;
      case BEGIN_OBJECT:
        in.beginObject();
        break;
      // Any other top-level token, such as a number or array, is consumed whole and read as null,
      // so malformed input yields null instead of an exception.
      default:
        in.skipValue();
        return null;
    }
    TranslationMessage message = new TranslationMessage();
    while (in.hasNext()) {
      String name = in.nextName();
      if (name.equals(StringTable.get(1207))) {
        // A later duplicate key overwrites an earlier one; TypeAdapters.STRING reads a JSON null
        // as null and a number or boolean as its text.
        message.uniqueMessageId = TypeAdapters.STRING.read(in);
      } else if (name.equals("tag")) {
        message.setTag(TypeAdapters.STRING.read(in));
      } else {
        in.skipValue();
      }
    }
    // Keys never seen leave the fields at TranslationMessage's defaults.
    in.endObject();
    return message;
  }

  @Override
  public void write(JsonWriter out, TranslationMessage value) throws IOException {
    if (null == value) {
      out.nullValue();
      return;
    }
    out.beginObject();
    String tag = value.getTag();
    if (null != tag) {
      out.name("tag");
      TypeAdapters.STRING.write(out, value.getTag());
    }
    String obj = value.uniqueMessageId;
    if (null != obj) {
      out.name("uniqueMessageId");
      TypeAdapters.STRING.write(out, value.uniqueMessageId);
    }
    out.endObject();
  }
}
