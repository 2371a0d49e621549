/*
 * Declares a type that adds nothing to ItemRegistry but its own name.
 */
package ch.app

interface Broadcaster : ItemRegistry {}
