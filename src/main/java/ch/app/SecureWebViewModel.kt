/*
 * Immutable web view configuration; being a data class, it supports equality comparison and
 * copying with changes.
 */
package ch.app

data class SecureWebViewModel(
    val additionalHttpHeaders: Map<String, String>,
    val allowWebDebugging: Boolean,
    val isCopyPasteAllowed: Boolean,
    val isCacheEnabled: Boolean,
    val initialUrl: String,
    val initialUserAgent: String
)
