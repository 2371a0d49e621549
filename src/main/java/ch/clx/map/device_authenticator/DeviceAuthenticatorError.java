/*
 * Device authenticator error tags; Gson writes and reads UNKNOWN as "Unknown".
 */
package ch.clx.map.device_authenticator;

import ch.app.Tag;

import com.google.gson.annotations.SerializedName;

public enum DeviceAuthenticatorError implements Tag
{
    // Unknown error
    @SerializedName("Unknown")
    UNKNOWN,
    INVALID_MESSAGE_SIGNATURE
}
