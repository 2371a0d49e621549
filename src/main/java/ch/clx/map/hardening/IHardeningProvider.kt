package ch.clx.map.hardening

import android.net.Uri
import ch.app.RemoteResource

/**
 * Policy for outgoing remote calls. evaluate gives the response the caller acts on, isAllowed a
 * plain yes or no, and inspect the domain details. Responses escalate from ALLOW through
 * ALLOW_AND_INFORM to DENY_AND_INFORM_AND_SHUTDOWN, which requires the caller to end the app.
 */
interface IHardeningProvider {
    /**
     * Evaluates the given remote resource and determines the appropriate "hardening response" for it.
     *
     * @param fullUri The URI of the remote resource the response is to be determined for.
     *
     * @return The determined hardening response for the given resource.
     */
    fun evaluate(fullUri: Uri): HardeningResponse

    /**
     * Determines whether the given remote resource is generally allowed to be called.
     *
     * @param fullUri The URI of the examined remote resource.
     */
    fun isAllowed(fullUri: Uri): Boolean

    /**
     * Gathers information about the domain of the resource behind [fullUri].
     *
     * @param fullUri The URI of the resource information is gathered for.
     *
     * @return All obtainable information on this resource's domain.
     */
    fun inspect(fullUri: Uri): RemoteResource

    /**
     * Informs about the default response.
     *
     * @return The predetermined default response.
     */
    fun getDefaultResponse(): HardeningResponse

    /**
     * An enumeration of options on how to answer when an evaluation on a remote resource occurs.
     */
    enum class HardeningResponse {
        /**
         * The issuing component may perform the requested operation.
         */
        ALLOW,

        /**
         * The issuing component may perform the requested operation, but should inform the user.
         */
        ALLOW_AND_INFORM,

        /**
         * The issuing component may not perform the requested operation, should inform the user and terminate the app.
         */
        DENY_AND_INFORM_AND_SHUTDOWN
    }
}
