/*
 * Contract for an item that exposes a read-only label and value.
 */
package ch.app

interface LabeledItem {
    val label: String
    val value: String
}
