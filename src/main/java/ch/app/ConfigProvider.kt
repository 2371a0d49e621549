package ch.app

/**
 * ConfigProvider is an interface that provides access to a configuration and its name.
 */
interface ConfigProvider {
    /**
     * The config property represents the configuration associated with the [ConfigProvider] interface.
     */
    val config: KeyValueStorage

    /**
     * The name property returns the name of the ConfigProvider.
     */
    val name: String
}
