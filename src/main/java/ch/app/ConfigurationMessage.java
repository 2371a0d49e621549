/*
 * A typed request whose type string comes from the string table and which carries a raw JSON
 * configuration object; Stag generates serialization for all its fields.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.vimeo.stag.UseStag;

import app.strings.StringTable;

@UseStag(UseStag.FieldOption.ALL)
public class ConfigurationMessage extends TypedRequest<ConfigurationResponse> {
    @NonNull
    public static final String TAG = "ConfigurationMessage";

    public ConfigurationMessage() {
        super(StringTable.get(670));
    }

    /**
     * Configuration data
     */
    public JsonObject configuration;
}
