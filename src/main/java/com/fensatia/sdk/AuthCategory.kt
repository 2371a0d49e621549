package com.fensatia.sdk

/**
 * Each code is the lowercase name of its constant.
 */
enum class AuthCategory(private val code: String) {
    STANDARD("standard"),
    DEFERRABLE("deferrable");

    companion object {
        /**
         * Returns the category with the given code, or [STANDARD] if none matches.
         */
        @JvmStatic
        fun fromString(s: String? = STANDARD.code): AuthCategory {
            for (category in values()) {
                if (s == category.code) {
                    return category
                }
            }
            // A null argument or an unknown code, such as "urgent", yields STANDARD rather than an
            // error.
            return STANDARD
        }
    }
}
