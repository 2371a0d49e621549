/*
 * Adapts android.util.Base64 to the Base64Codec interface, either with DEFAULT flags or with flags
 * the caller passes.
 */
package ch.app

import android.util.Base64
import javax.inject.Inject

class Base64Codec2 @Inject constructor() : Base64Codec {

    override fun decodeBase64(base64: String): ByteArray = Base64.decode(base64, Base64.DEFAULT)

    /**
     * DEFAULT wraps long output with line breaks; callers that need a single line must use
     * encodeToString2 with NO_WRAP.
     */
    override fun encodeToBase64String(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)

    override fun encodeToString2(bytes: ByteArray, flags: Int):String = Base64.encodeToString(bytes, flags)

    override fun decodeBase64WithFlags(base64: String, flags: Int): ByteArray = Base64.decode(base64, flags)
}
