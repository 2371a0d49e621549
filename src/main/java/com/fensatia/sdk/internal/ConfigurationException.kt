/*
 * Exception subclass that only passes its message to Exception and adds nothing else.
 */
package com.fensatia.sdk.internal

class ConfigurationException(message: String) : Exception(message)
