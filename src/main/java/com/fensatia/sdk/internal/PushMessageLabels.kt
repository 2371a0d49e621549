/*
 * Turns inbox entries into label strings by serializing each one in input order; an empty list
 * gives an empty list.
 */
package com.fensatia.sdk.internal

class PushMessageLabels {

    companion object {
        fun toLabels(messageTypes: List<InboxMessage.Entry>): List<String> {
            val labels = ArrayList<String>()
            for (messageType in messageTypes) {
                val label = EntrySerializer.serialize(messageType).toString()
                labels.add(label)
            }
            return labels
        }
    }

}
