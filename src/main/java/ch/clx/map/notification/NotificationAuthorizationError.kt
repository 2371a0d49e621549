/*
 * Tags notification authorization failures; Gson writes each constant by its annotated name, e.g.
 * "PermissionDenied".
 */
package ch.clx.map.notification

import ch.app.Tag
import com.google.gson.annotations.SerializedName

enum class NotificationAuthorizationError : Tag {
    @SerializedName("PermissionDenied")
    PERMISSION_DENIED,

    @SerializedName("RegistrationFailed")
    REGISTRATION_FAILED
}
