/*
 * Hand-written Gson adapter for CloseAllBrowsersMessage. read accepts JSON null or an object,
 * fills the two recognised string fields and skips any other value. write emits only the fields
 * that are non-null.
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

public final class CloseAllBrowsersMessageTypeAdapter extends TypeAdapter<CloseAllBrowsersMessage> {
  public static final TypeToken<CloseAllBrowsersMessage> TYPE_TOKEN = TypeToken.get(CloseAllBrowsersMessage.class);

  public final Gson gson;

  public CloseAllBrowsersMessageTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public CloseAllBrowsersMessage read(JsonReader in) throws IOException {
    JsonToken peek = in.peek();
    // JSON null is consumed and mapped to a null message, so the reader advances past it.
    if (JsonToken.NULL == peek) {
      in.nextNull();
      return null;
    }
    // Any non-object value, for example a string or an array, is skipped whole and yields null
    // rather than an error.
    if (JsonToken.BEGIN_OBJECT != peek) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    CloseAllBrowsersMessage bean = new CloseAllBrowsersMessage();
    // If a key appears twice, the later value overwrites the earlier one.
    while (in.hasNext()) {
      String _n = in.nextName();
      // The id key is looked up in StringTable, while write uses the literal name; a key matching
      // neither branch falls through to skipValue.
      if (_n.equals(StringTable.get(1401))) {
        bean.uniqueMessageId = TypeAdapters.STRING.read(in);
      } else if (_n.equals("tag")) {
        bean.setTag(TypeAdapters.STRING.read(in));
      } else {
        // Unknown keys are skipped, so extra fields do not make parsing fail.
        in.skipValue();
      }
    }
    in.endObject();
    return bean;
  }

  @Override
  public void write(JsonWriter out, CloseAllBrowsersMessage bean) throws IOException {
    if (bean == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // Null fields are left out rather than written as JSON null, so read leaves them unset on the
    // new bean.
    if (bean.getTag() != null) {
      out.name("tag");
      TypeAdapters.STRING.write(out, bean.getTag());
    }
    if (bean.uniqueMessageId != null) {
      out.name("uniqueMessageId");
      TypeAdapters.STRING.write(out, bean.uniqueMessageId);
    }
    out.endObject();
  }
}
