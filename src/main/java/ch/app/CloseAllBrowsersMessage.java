/*
 * Payload-free message identified by a StringTable type; UseStag marks all its fields for Stag
 * adapter generation.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.vimeo.stag.UseStag;

import app.strings.StringTable;

@UseStag(UseStag.FieldOption.ALL)
public class CloseAllBrowsersMessage extends BaseMessage {
    @NonNull
    public static final String TAG = "CloseAllBrowsersMessage";

    public CloseAllBrowsersMessage() {
        super(StringTable.get(1308));
    }
}
