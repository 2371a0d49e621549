/*
 * Supplies a non-null PushConfigType through its single getter.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;

import org.jetbrains.annotations.NotNull;

public interface PushConfigTypeSource {

	@NotNull
	PushConfigType getPushConfigType();
}
