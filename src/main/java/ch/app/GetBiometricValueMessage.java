/*
 * Request carrying a non-null key, with its reply typed as a ValueWrapper of String and its name
 * taken from a string-table entry.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class GetBiometricValueMessage extends TypedRequest<ValueWrapper<String>> {
    public static final String TAG = "GetBiometricValueMessage";

    public final String key;

    public GetBiometricValueMessage(@NonNull final String key) {
        super(StringTable.get(250));
        this.key = key;
    }
}
