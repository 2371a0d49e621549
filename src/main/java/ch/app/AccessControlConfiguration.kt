/*
 * Resolves a host name to a PinEntry from a table whose keys are exact hosts or "*"-prefixed
 * suffix patterns and whose values are string lists; getDomain picks the matching key, then turns
 * its list into an entry.
 */
package ch.app

data class AccessControlConfiguration(val hosts: Map<String, List<String>> = emptyMap()) {
    fun getDomain(host: String): PinEntry {
        val domainEntryMap = LinkedHashMap<String, PinEntry>()
        return domainEntryMap.computeIfAbsent(host) { _ ->
            // Longest configured host wins; "*." and "*" prefixes match as domain suffixes
            val domain = hosts.keys.sortedByDescending { it.length }.firstOrNull {
                val isValid = when {
                    it.startsWith("*.", ignoreCase = true) -> host.endsWith(it.replace("*.", ".", false), true)
                    it.startsWith("*", ignoreCase = true) -> host.endsWith(it.replace("*", ".", false), true)
                    else -> false
                }

                it.equals(host, true) || isValid
            }
            val entry = domain?.let { hosts[it] }

            // A host with no matching key gets the invalid entry, and a matching key with an empty
            // list gets the wildcard entry.
            when (entry) {
                null -> PinEntry.getInvalidEntry()
                else -> entry.let {
                    if (it.isEmpty())
                        PinEntry.getWildcardEntry()
                    else
                        PinEntry(it)
                }
            }
        }
    }
}
