/*
 * Routes a multifactor answer from an app listener back into the authentication state machine.
 * submit posts the listener call on the callback executor and hands it an AnswerCallback. The
 * listener's success or failure then goes through record, which stores the answer and status in
 * this submitter on the method-handle context and sends an AuthRequest to the state machine.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.AppMultifactorCallback;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.listener.AppMultifactorListener;

import app.strings.StringTable;

final class AnswerSubmitter {
	/**
	 * An inner class, so record writes its results into the enclosing submitter's answer and
	 * status fields rather than into its own.
	 */
	public final class AnswerCallback implements AppMultifactorCallback {
		public final AuthAnswerCallback callback;
		public final AuthImpl request;
		public final AuthStateMachine transport;
		private final MethodHandle context;
		
		public AnswerCallback(MethodHandle context, AuthStateMachine transport, AuthImpl request, AuthAnswerCallback callback) {
			this.context = context;
			this.transport = transport;
			this.request = request;
			this.callback = callback;
		}
		
		private void record(final String answer, final String status) {
			// The limit is in kilobytes, as the message says: the byte length over 1024.
			if (TextUtil.byteLength(answer) / 1024 > 4096) {
				throw new IllegalArgumentException(String.format("Field '%s' exceeds maximum size limit of %s", StringTable.get(739), "4096KB"));
			}
			
			context.execute(new Runnable() {
				@Override
				public final void run() {
					// Both fields are set before the event is dispatched, so anything the event
					// triggers can already read them through getAnswer and getStatus.
					AnswerSubmitter.this.answer = answer;
					AnswerSubmitter.this.status = status;
					
					transport.onEvent(new AuthStateMachine.AuthRequest(request, callback));
				}
			});
		}
		
		@Override
		public final void onError() {
			// A failure is recorded with a null answer and the status "failure".
			record(null, "failure");
		}

		@Override
		public final void onSuccess(final String answer) {
			record(answer, "success");
		}
	}
	
	public final AppMultifactorListener listener;
	public final AuthImpl request;
	private final AuthAnswerCallback callback;
	private final AuthStateMachine transport;
	private final MethodHandle context;
	private final CallbackExecutor executor;
	
	public String answer;
	public String status;
	
	public AnswerSubmitter(AuthAnswerCallback callback, AppMultifactorListener listener, AuthImpl request, AuthStateMachine transport, MethodHandle context, CallbackExecutor executor) {
		this.callback = callback;
		this.listener = listener;
		this.request = request;
		this.transport = transport;
		this.context = context;
		this.executor = executor;
	}
	
	public final String getAnswer() {
		return this.answer;
	}

	public final String getStatus() {
		return this.status;
	}

	/**
	 * Each call builds a fresh responder and posts a new listener invocation. Until some responder
	 * reports back, getAnswer and getStatus return null.
	 */
	public final void submit() {
		final AppMultifactorCallback responder = new AnswerCallback(context, transport, request, callback);
		executor.post(new Runnable() {
			@Override
			public final void run() {
				AnswerSubmitter.this.listener.onAppMultifactor(request.getAction(), responder);
			}
		});
	}
}
