/*
 * Message with no payload. The constructor passes only a StringTable lookup to BaseMessage, and
 * @UseStag asks Stag to generate adapters for all fields.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.vimeo.stag.UseStag;

import app.strings.StringTable;

/**
 * The close browser message
 */
@UseStag(UseStag.FieldOption.ALL)
public class CloseBrowserMessage extends BaseMessage {

    @NonNull
    public static final String TAG = "CloseBrowserMessage";

    public CloseBrowserMessage() {
        super(StringTable.a(1726));
    }
}
