/*
 * Member-less marker interface that adds no behavior to implementing types.
 */
package ch.app

interface SettingsMarker
