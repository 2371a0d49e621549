package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.AuthCategory

/**
 * Sorts an auth into the category its listener receives it under.
 */
internal interface AuthCategorizer {
    fun categorize(auth: Auth): AuthCategory
}
