/*
 * Keys of a PIN pad; notNullValueEnums keeps only the digit keys, ordered ZERO through NINE by
 * value.
 */
package ch.clx.map.pin

enum class PinEntryButton(val  value: Int?) {
    ERASE(null),
    SUBMIT(null),
    CANCEL(null),
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9);

    companion object {
        val notNullValueEnums = values().filter { it.value != null }.sortedBy { it.value }
    }
}
