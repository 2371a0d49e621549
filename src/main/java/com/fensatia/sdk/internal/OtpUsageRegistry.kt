package com.fensatia.sdk.internal

import java.lang.reflect.InvocationTargetException

/** Remembers the OTPs already used. */
interface OtpUsageRegistry {
    fun markUsed(otp: String)

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun isUsed(otp: String, value: String?): Boolean
}
