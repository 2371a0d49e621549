/*
 * A message whose result is a wrapped Boolean. The no-argument constructor takes its tag from the
 * string table; the other takes the caller's tag.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class ActivationCodeHasBindingMessage extends Message2<ValueWrapper<Boolean>> {

    public static final String TAG = "ActivationCodeHasBindingMessage";

    public ActivationCodeHasBindingMessage()
    {
        super(StringTable.get(2273));
    }

    public ActivationCodeHasBindingMessage(@NonNull final String tag)
    {
        super(tag);
    }
}
