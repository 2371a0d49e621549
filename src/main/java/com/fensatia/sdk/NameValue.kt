package com.fensatia.sdk

/**
 * A name and value pair carried by an auth, a call to action or a user notification.
 */
interface NameValue {
    val name: String
    val value: String
}
