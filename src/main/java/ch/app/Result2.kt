package ch.app

import app.strings.L

/**
 * Holds either a value or a DownloadEvent error.
 */
sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>() {
        override fun toString(): String {
            return L.a(933) + value + ")"
        }
    }
    data class Error<out T>(val error: DownloadEvent) : Result2<T>()
}
