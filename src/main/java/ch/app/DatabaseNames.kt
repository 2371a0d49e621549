/*
 * Holds the Room table name as a compile-time constant so the Entity annotation on LogEntity can
 * reference it.
 */
package ch.app

object DatabaseNames {
    const val TABLE_NAME: String = "ELS"
}
