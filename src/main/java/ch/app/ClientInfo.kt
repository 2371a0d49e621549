package ch.app

/**
 * Name, version string and integer code that identify the client.
 */
interface ClientInfo {
    fun getName(): String

    fun getVersion(): String

    fun getCode(): Int

}
