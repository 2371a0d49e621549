package ch.app

/**
 * The reply to [ConfigurationMessage2]: the configuration as one JSON string.
 */
class ConfigurationResponse @JvmOverloads constructor(
    @JvmField var configuration: String? = null
) : MessageBase()
