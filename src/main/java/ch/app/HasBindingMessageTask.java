package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

/**
 * Task to invoke a remote method returning a boolean.
 */
public class HasBindingMessageTask extends Message2<ValueWrapper<Boolean>>
{
    /**
     * TAG is a fixed label and does not depend on the remote method name used.
     */
    public static final String TAG = "PushTANAuthenticatorHasBindingMessage";

    /**
     * Create a new Task with the default remote method name.
     */
    public HasBindingMessageTask() {
        // The default remote method name comes from the string table. Use the other constructor to
        // target a different method.
        super(StringTable.get(902));
    }

    /**
     * Construct with a custom method name.
     * @param overrideMethodName the remote method name
     */
    public HasBindingMessageTask(@NonNull String overrideMethodName) {
        super(overrideMethodName);
    }
}
