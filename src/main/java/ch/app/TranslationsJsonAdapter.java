/*
 * Converts TranslationResponse to and from a JSON object by hand. read walks the object's fields,
 * fills a new TranslationResponse through its setters and then requires four of them to be
 * present. write emits the fields in a fixed order and enforces the same four, while
 * uniqueMessageId stays optional in both directions.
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

public final class TranslationsJsonAdapter extends TypeAdapter<TranslationResponse> {
    public final Gson gson;
    
    public static final TypeToken<TranslationResponse> TYPE_TOKEN = TypeToken.get(TranslationResponse.class);

    public TranslationsJsonAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public TranslationResponse read(final JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        // A JSON null gives a null result, and any non-object value such as a string or array is
        // skipped and also yields null, so callers must handle null without any exception.
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        final TranslationResponse instance = new TranslationResponse();
        while (in.hasNext()) {
            final String name = in.nextName();
            // Keys are matched exactly and case-sensitively; unknown keys are skipped, and a
            // repeated key calls its setter again, so the last value wins.
            if (name.equals("activeLanguageRegion")) {
                instance.setActiveLanguageRegion(TypeAdapters.STRING.read(in));
            } else if (name.equals("activeLanguageScript")) {
                instance.setActiveLanguageScript(TypeAdapters.STRING.read(in));
            } else if (name.equals("translations")) {
                instance.setTranslations(KnownTypeAdapters.JSON_OBJECT.read(in));
            } else if (name.equals("uniqueMessageId")) {
                instance.setUniqueMessageId(TypeAdapters.STRING.read(in));
            } else if (name.equals(StringTable.lookup(1796))) {
                instance.setActiveLanguage(TypeAdapters.STRING.read(in));
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        // Checks run only after the whole object is consumed, in the order activeLanguage, script,
        // region, translations. Example: an object holding every field except translations is read
        // fully and then rejected with an IOException.
        if (instance.getActiveLanguage() == null) {
            throw new IOException("getActiveLanguage() cannot be null");
        }
        if (instance.getActiveLanguageScript() == null) {
            throw new IOException("getActiveLanguageScript() cannot be null");
        }
        if (instance.getActiveLanguageRegion() == null) {
            throw new IOException("getActiveLanguageRegion() cannot be null");
        }
        if (instance.getTranslations() == null) {
            throw new IOException("getTranslations() cannot be null");
        }
        return instance;
    }

    @Override
    public void write(final JsonWriter out, final TranslationResponse value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Output order is fixed: uniqueMessageId, activeLanguage, activeLanguageScript,
        // activeLanguageRegion, translations.
        out.beginObject();
        String fieldValue;
        if ((fieldValue = value.getUniqueMessageId()) != null) {
            String fieldName = "uniqueMessageId";
            out.name(fieldName);
            fieldName = fieldValue;
            TypeAdapters.STRING.write(out, fieldName);
        }
        // The four required fields throw on the first null, after beginObject and any earlier
        // fields have already gone to the writer, which leaves an unfinished object in the output.
        if ((fieldValue = value.getActiveLanguage()) != null) {
            String fieldName = "activeLanguage";
            out.name(fieldName);
            fieldName = fieldValue;
            TypeAdapters.STRING.write(out, fieldName);
        }
        else if (value.getActiveLanguage() == null) {
            throw new IOException("getActiveLanguage() cannot be null");
        }
        if ((fieldValue = value.getActiveLanguageScript()) != null) {
            String fieldName = "activeLanguageScript";
            out.name(fieldName);
            fieldName = fieldValue;
            TypeAdapters.STRING.write(out, fieldName);
        }
        else if (value.getActiveLanguageScript() == null) {
            throw new IOException("getActiveLanguageScript() cannot be null");
        }
        if ((fieldValue = value.getActiveLanguageRegion()) != null) {
            String fieldName = "activeLanguageRegion";
            out.name(fieldName);
            fieldName = fieldValue;
            TypeAdapters.STRING.write(out, fieldName);
        }
        else if (value.getActiveLanguageRegion() == null) {
            throw new IOException("getActiveLanguageRegion() cannot be null");
        }
        // Translations are written through KnownTypeAdapters.JSON_OBJECT, the same adapter read
        // uses.
        if (value.getTranslations() != null) {
            String fieldName2 = "translations";
            out.name(fieldName2);
            KnownTypeAdapters.JSON_OBJECT.write(out, value.getTranslations());
        }
        else if (value.getTranslations() == null) {
            throw new IOException("getTranslations() cannot be null");
        }
        out.endObject();
    }
}
