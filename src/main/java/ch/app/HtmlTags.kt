package ch.app

/**
 * Checks if the string contains escaped HTML tags (&lt; and &gt;)
 * or <div> elements.
 */
fun String.containsHtmlTag(): Boolean = "(&lt;|&gt;|<div>)".toRegex().containsMatchIn(this)
