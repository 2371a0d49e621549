package ch.app

/**
 * The reply to [ConfigurationMessage]: the configuration as one JSON string.
 */
class ConfigurationResponse @JvmOverloads constructor(
    @JvmField var configuration: String? = null
) : MessageBase()
