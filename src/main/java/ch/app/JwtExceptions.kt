package ch.app

/** A JWT that cannot be parsed, decrypted or decoded into its message. */
class InvalidJwtException(cause: Throwable? = null) : Exception(cause)

/** A JWT whose signature does not verify with the given key. */
class SignatureVerificationException(cause: Throwable? = null) : Exception(cause)
