/*
 * Describes where to fetch dynamic configuration, with an optional hash URL; the encoding defaults
 * to UTF-8.
 */
package ch.app

import ch.clx.map.configuration.DynamicConfigurationMethod

data class DynamicConfigurationNode (
        val method: DynamicConfigurationMethod? = null,
        val url: String? = null,
        val encoding: String = "UTF-8",
        val hashUrl: String? = null
)
