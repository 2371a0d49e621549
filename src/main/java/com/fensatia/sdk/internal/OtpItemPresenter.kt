package com.fensatia.sdk.internal

/** Shows the OTP items and their changes ([OtpHandler]). */
interface OtpItemPresenter {
    fun reset()

    fun update(diff: Diff)

    fun present(items: List<Any>)
}
