/*
 * Unchecked error raised when signing is attempted with no stored certificate.
 */
package com.fensatia.sdk.internal

internal class MissingCertificateException(message: String) : RuntimeException(message)
