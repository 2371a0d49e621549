/*
 * Error tags for the push TAN authenticator. Gson reads and writes each constant by its annotated
 * PascalCase name, such as "InvalidBinding", not by its Java name.
 */
package ch.clx.map.push_tan_authenticator;

import ch.app.Tag;

import com.google.gson.annotations.SerializedName;

public enum PushTANAuthenticatorError implements Tag {

    @SerializedName("InvalidBinding")
    INVALID_BINDING,
    @SerializedName("SecureChannelError")
    SECURE_CHANNEL_ERROR,
    @SerializedName("InternalError")
    INTERNAL_ERROR
}
