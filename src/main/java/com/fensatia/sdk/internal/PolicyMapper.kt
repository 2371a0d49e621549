package com.fensatia.sdk.internal

import org.json.JSONObject
import app.strings.StringTable

internal class PolicyMapper {


	companion object {
		/**
		 * The Policy constructor takes start and end times before the two group maps, so its
		 * argument order differs from the order the values are built here.
		 */
		fun createPolicy(message: PolicyMessages.Policy): PolicySettings {
			val details =
				detailsToJson(message.details())
			val encodedValue =
				ValueEncoder.encode(message.value())
			val primaryGroups = groupsToMap(message.primaryGroups())
			val secondaryGroups = groupsToMap(message.secondaryGroups())
			val startTime = message.startTime()
			val endTime = message.endTime()
			return PolicySettings(details, encodedValue, startTime, endTime, primaryGroups, secondaryGroups)
		}

		/**
		 * LinkedHashMap keeps entries in message order. A repeated key keeps its first position
		 * but takes the later value. An empty list gives an empty map.
		 */
		private fun entriesToMap(list: List<PolicyMessages.Policy.Group.Entry>): Map<String, String> {
			val linkedHashMap = LinkedHashMap<String, String>()
			val it = list.iterator()
			while (it.hasNext()) {
				val entry = it.next()
				linkedHashMap[entry.key()] = entry.value()
			}
			return linkedHashMap
		}

		/**
		 * A repeated group name overwrites the earlier group's entries.
		 */
		private fun groupsToMap(list: List<PolicyMessages.Policy.Group>): Map<String, Map<String, String>> {
			val linkedHashMap = LinkedHashMap<String, Map<String, String>>()
			val it = list.iterator()
			while (it.hasNext()) {
				val group = it.next()
				linkedHashMap[group.name()] = entriesToMap(group.entries())
			}
			return linkedHashMap
		}

		// Wraps the details text in a single-field JSON object.
		private fun detailsToJson(details: PolicyMessages.Policy.Details): String {
			val jSONObject = JSONObject()
			jSONObject.put(StringTable.get(1625), details.text())
			val string = jSONObject.toString()
			return string
		}
	}


}
