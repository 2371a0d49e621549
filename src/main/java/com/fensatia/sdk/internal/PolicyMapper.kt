package com.fensatia.sdk.internal

import org.json.JSONObject
import app.strings.StringTable

internal class PolicyMapper {


	companion object {
		/**
		 * The ContextDto constructor takes start and end times before the two group maps, so its
		 * argument order differs from the order the values are built here.
		 */
		fun createPolicy(message: Messages.Payload): ContextDto {
			val details =
				detailsToJson(message.getNested())
			val encodedValue =
				ValueEncoder.encode(message.getMode())
			val primaryGroups = groupsToMap(message.getItemsList())
			val secondaryGroups = groupsToMap(message.getEntriesList())
			val startTime = message.getLongA()
			val endTime = message.getLongB()
			return ContextDto(details, encodedValue, startTime, endTime, primaryGroups, secondaryGroups)
		}

		/**
		 * LinkedHashMap keeps entries in message order. A repeated key keeps its first position
		 * but takes the later value. An empty list gives an empty map.
		 */
		private fun entriesToMap(list: List<Messages.Payload.Item.Entry>): Map<String, String> {
			val linkedHashMap = LinkedHashMap<String, String>()
			val it = list.iterator()
			while (it.hasNext()) {
				val entry = it.next()
				linkedHashMap[entry.getKey()] = entry.getValue()
			}
			return linkedHashMap
		}

		/**
		 * A repeated group name overwrites the earlier group's entries.
		 */
		private fun groupsToMap(list: List<Messages.Payload.Item>): Map<String, Map<String, String>> {
			val linkedHashMap = LinkedHashMap<String, Map<String, String>>()
			val it = list.iterator()
			while (it.hasNext()) {
				val group = it.next()
				linkedHashMap[group.getName()] = entriesToMap(group.getEntriesList())
			}
			return linkedHashMap
		}

		// Wraps the details text in a single-field JSON object.
		private fun detailsToJson(details: Messages.Payload.Nested): String {
			val jSONObject = JSONObject()
			jSONObject.put(StringTable.get(1625), details.getName())
			val string = jSONObject.toString()
			return string
		}
	}


}
