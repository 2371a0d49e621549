/*
 * Marker interface that only adds DialogResultListener as a supertype and declares no members.
 */
package ch.app

interface BaseContract : DialogResultListener
