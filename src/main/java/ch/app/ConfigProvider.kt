package ch.app

/**
 * ConfigProvider is an interface that provides access to a configuration and its name.
 */
interface ConfigProvider {
    /**
     * getConfig returns the configuration associated with the [ConfigProvider] interface.
     */
    fun getConfig(): KeyValueStorage

    /**
     * getName returns the name of the ConfigProvider.
     */
    fun getName(): String
}
