/*
 * Empty class with no members or behaviour.
 */
package ch.app

class Placeholder2
