package ch.app

/**
 * A request with the tag OpenThirdPartyApplication that names an application and an optional
 * payload map, and expects an EmptyResult.
 */
data class OpenThirdPartyApplication(
    val applicationName: String,
    val payload: Map<String, Any>? = emptyMap()
): TypedRequest<EmptyResult>(TAG) {
    companion object {
        const val TAG = "OpenThirdPartyApplication"
    }
}
