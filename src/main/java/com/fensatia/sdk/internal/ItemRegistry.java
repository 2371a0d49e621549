/*
 * Defines a store of entries keyed by string, where find is marked nullable.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

public interface ItemRegistry {
	void add(RegistryEntry entry);

	@Nullable
	RegistryEntry find(String key);

	List<String> keys();

	void remove(String key);

	Collection<RegistryEntry> values();
}
