package ch.app

/**
 * Holds an array of type names.
 */
internal class MimeTypeFilter(val types: Array<String>)
