package ch.app

import app.strings.L

/**
 * Holds either a value or a Tag error.
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>() {
        override fun toString(): String {
            return L.a(933) + data + ")"
        }
    }
    data class Failure<out T>(val failure: Tag) : Result2<T>()
}
