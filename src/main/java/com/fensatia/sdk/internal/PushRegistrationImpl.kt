package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfigType

/**
 * [PushRegistration] holding a service id, a device token and a push configuration.
 */
internal class PushRegistrationImpl(
    serviceSource: com.fensatia.sdk.Service,
    private val tokenStore: ConfigProvider,
    configSource: PushConfigTypeSource
) : PushRegistration {
    private var token: String
    private val serviceIdValue: String
    private val configValue: PushConfigType

    init {
        serviceIdValue = serviceSource.getServiceId()
        token = tokenStore.current()
        configValue = configSource.getPushConfigType()
    }

    /**
     * @return whether the refreshed device token is not empty
     */
    override fun isValid(): Boolean {
        refreshToken()
        return token.isNotEmpty()
    }

    /**
     * @return current device token
     */
    override fun deviceToken(): String {
        return token
    }

    /**
     * @return push configuration read at construction
     */
    override fun config(): PushConfigType {
        return configValue
    }

    /**
     * @return service id read at construction
     */
    override fun serviceId(): String {
        return serviceIdValue
    }

    /**
     * Reloads the device token from the token store.
     */
    private fun refreshToken() {
        token = tokenStore.refresh()
    }
}
