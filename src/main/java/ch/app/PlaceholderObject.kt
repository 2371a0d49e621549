package ch.app

/**
 * Empty placeholder object.
 */
internal class PlaceholderObject
