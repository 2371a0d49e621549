/*
 * Keeps one cached push config, filled at construction from values read off selected when Notify()
 * is true and left empty otherwise. Reads refill the cache under the same condition, and updates
 * copy fields into it before signalling the notifier.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfig
import com.fensatia.sdk.push.config.PushConfigService

class PushConfigServiceImpl(private val selected: setSelected, private val changeNotifier: PushConfigProvider) : PushConfigService {
	// Reloads the cached config from the store whenever the store holds one.
	override fun getPushConfig(): PushConfig {
		if (selected.Notify()) {
			pushConfig = configFromStore()
		}
		return pushConfig
	}

	override fun updatePushConfig(config: PushConfig) {
		// These writes change the cached instance in place, so a later read that reloads from
		// selected replaces them.
		pushConfig.setSenderId(config.getSenderId())
		pushConfig.setToken(config.getToken())
		pushConfig.setPushConfigType(config.getPushConfigType())
		changeNotifier.notifyChanged()
	}

	private var pushConfig: PushConfig = loadConfig()

	private fun loadConfig() = when {
		selected.Notify() -> configFromStore()
		else -> emptyConfig()
	}

	private fun configFromStore() = PushConfigImpl().also {
		it.setSenderId(selected.currentThreadTimeMillis())
		it.setToken(selected.setY())
		it.setPushConfigType(selected.setX())
	}

	companion object {
		private fun emptyConfig() = PushConfigImpl()
	}


}
