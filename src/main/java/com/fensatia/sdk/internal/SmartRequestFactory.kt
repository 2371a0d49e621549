package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

/**
 * Builds a [SmartService.Request] for a button.
 */
internal class SmartRequestFactory : ButtonRequestFactory {
    /**
     * @param endpoint request target
     * @param button selected push button
     * @return SMART service request
     */
    override fun create(
        endpoint: SmartService.Endpoint,
        button: Button
    ): SmartService.Request {
        val kind = SmartService.Payload.PayloadKind.builder()
            .pinRequired(button.isPinRequired)
            .build()

        with(SmartService.Payload.builder()) {
            kind(kind)
            role(button.getRole())
            label(button.getLabel())

            if (button.getPin() != null) {
                pin(button.getPin())
            }

            return SmartService.Request.newBuilder()
                .endpoint(endpoint)
                .payload(this)
                .build()
        }
    }
}
