/*
 * A request type that reads its value from ChoiceFetcher on demand, turning any fetch exception
 * into a logged null. Delivered errors are logged through a task posted to the callback executor
 * and are then passed to the base class.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

class ChoiceRequest extends SdkRequest {
	private final ChoiceQuery query;
	private final CallbackExecutor executor;

	public ChoiceRequest(RequestContext context, ChoiceQuery query, CallbackExecutor executor) {
		super(context);
		this.query = query;
		this.executor = executor;
	}

	/**
	 * Any exception is logged and becomes null.
	 */
	private java.lang.Object fetchChoice() {
		try {
			return ChoiceFetcher.fetch(this.query);
		} catch (java.lang.Exception e) {
			TransaktLog.log(6, e.toString(), new java.lang.String[]{StringTable.get(710), "fetchChoice"});
			return null;
		}
	}

	private static void reportError(final com.fensatia.sdk.Error error) {
		TransaktLog.log(6, error.toString(), new java.lang.String[]{StringTable.get(710), "onError"});
	}
	
	@Override
	public final java.lang.Object getTypeKey() {
		return TYPE_KEY;
	}

	@Override
	public final void deliverError(final com.fensatia.sdk.Error error) {
		executor.post(new Runnable() {
			@Override
			public final void run() {
				reportError(error);
			}
		});
		super.deliverError(error);
	}

	@Override
	public final boolean hasValue() {
		boolean hasChoice = true;
		// The result is not cached, so hasValue and a following getResult each run their own
		// ChoiceFetcher.fetch.
		if (fetchChoice() == null) {
			hasChoice = false;
		}
		return hasChoice;
	}

	@Override
	public final java.lang.Object getResult() {
		final java.lang.Object object = fetchChoice();
		return object;
	}

	/**
	 * The class object itself serves as the key that getTypeKey returns, and every instance shares
	 * it.
	 */
	public final static java.lang.Object TYPE_KEY = ChoiceRequest.class;
}
