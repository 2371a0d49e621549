/*
 * Receives protocol messages for one service, turns each into a typed request, and passes it to
 * stores, the auth state machine, pending operations or app listeners. onMessage sends the message
 * vector through the static dispatch method. Dispatch picks a routine by the sum of its two int
 * arguments, and any sum outside 1 to 6 goes to handleMessage. handleMessage reads element 0 of
 * the vector as the message type, then either parses a JSON body (type 16512) or reads fixed
 * vector positions for the binary types. The latest HandshakeResult is kept in errors and its
 * version in trustToken, and the OTP and cert-pins hash commands are built from that held state.
 * ProtocolHandlerTask reads host and signals to build the OTP state it hands to the app's
 * listener.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fensatia.sdk.TData;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.TDataListener;

import app.strings.StringTable;

/**
 * Implements the ProtocolListener callbacks. Most callbacks find a registered handler through
 * SecureClient.dispatch, keyed by host and a type key, and rethrow any Throwable through
 * sneakyThrow so that checked exceptions escape methods that do not declare them.
 */
final class ProtocolHandler implements ProtocolListener {
	
	/**
	 * Public because ProtocolHandlerTask reads it to build an OtpSession and a ServiceDelegate;
	 * nearly every callback also reads its service id.
	 */
	public final SecureClient host;
	/**
	 * Enrollment store that save writes under the service id and ProtocolHandlerTask reads when it
	 * builds the OTP state.
	 */
	public final SqliteRecordStore signals;
	
	private final SignatureHelper store;
	private final CallbackExecutor dispatcher;
	private final TokenStore focus;
	private final AppPinCallback callback;
	private final SecretStore sessionStore;
	private final AndroidCharacter listeners;
	private final SmartMessageHandlers sink;
	private final Authenticator authenticator;
	private final FactorTypeResolver factory;
	/**
	 * Holds the latest HandshakeResult. The constructor always creates it instead of taking it as
	 * a parameter, so each handler starts with its own empty holder.
	 */
	private final RegistrationStateHolder errors;
	private final ConfigClient channel;
	private final VersionStore listenerFactory;
	
	/**
	 * handleMessage sets this to 0 when a 65535 message finds StateChangeEvent handlers waiting.
	 * From then on, deliverHandshake answers every waiting handler with onReply(null). Nothing in
	 * this class sets it back to 1.
	 */
	private int active = 1;
	/**
	 * Last handshake version seen. deliverHandshake compares each new version with it, and only a
	 * differing version produces StateChangeEvents.
	 */
	private OtpListener trustToken = new OtpListener(StringTable.lookup(1425));

	public ProtocolHandler(SecureClient host, SignatureHelper store
			, CallbackExecutor dispatcher, SqliteRecordStore signals, TokenStore focus
			, AppPinCallback callback, SecretStore sessionStore, AndroidCharacter listeners
			, SmartMessageHandlers sink, Authenticator authenticator, FactorTypeResolver factory, ConfigClient channel, VersionStore listenerFactory) {
		this.host = host;
		this.store = store;
		this.dispatcher = dispatcher;
		this.signals = signals;
		this.focus = focus;
		this.callback = callback;
		this.sessionStore = sessionStore;
		this.listeners = listeners;
		this.sink = sink;
		this.authenticator = authenticator;
		this.factory = factory;
		this.errors = new DefaultRegistrationStateHolder();
		this.channel = channel;
		this.listenerFactory = listenerFactory;
	}

	
	public final RegistrationStateHolder getErrors() {
		return this.errors;
	}
	
	@Override
    public final void onEvent() {
		try {
			// When a handler is found for Auth.TYPE_KEY it is told of success; a null result
			// leaves the call with nothing to do.
			Auth authFactory = (Auth)SecureClient.dispatch(new Object[]{this.host, Auth.TYPE_KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
			if(authFactory != null) {
				authFactory.notifySuccess();
			}
		} catch (Throwable t) {
			// sneakyThrow never returns; the throw keyword only lets the compiler see that the
			// method ends here.
			throw sneakyThrow(t);
		}
	}
	
	public final void requestOtpUpdate() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The pair sums to 5, which routes to postOtpUpdate: it posts a ProtocolHandlerTask to the
		// app's OTP listener when one is set, and otherwise does nothing.
		ProtocolHandler.dispatch(new Object[]{this}, 2106847645, -2106847640, java.lang.System.identityHashCode(this));
	}
		
	@Override
    public final void onCreateCsrStatus() {
		try {
			PendingOperation listener = (PendingOperation)SecureClient.dispatch(new Object[]{this.host, CallToActionType.MARKER}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onSuccess() {
		try {
			PendingOperation listener = (PendingOperation)SecureClient.dispatch(new Object[]{this.host, PinningHandler.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onResponse() {
		// A signup reply carries nothing to act on.
	}
	
	@Override
    public final void onCertFingerprints(CertFingerprints fingerprints) {
		try {
			// The handler registered under FingerprintHandler.KEY is started when present; with
			// none registered the message has no effect.
			FingerprintHandler certificateStrategy = (FingerprintHandler)SecureClient.dispatch(new Object[]{this.host, FingerprintHandler.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
			if (certificateStrategy != null) {
				certificateStrategy.start();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
    public final Object getAuthResult() {
		return null;
	}
	
	@Override
    public final void onStoreCertificateStatus() {
		try {
			PendingOperation listener = (PendingOperation)SecureClient.dispatch(new Object[]{this.host, ResultCallback.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void failPendingAuth() {
		try {
			AuthTask release = (AuthTask)SecureClient.dispatch(new Object[]{this.host, AuthTask.marker}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
			// The ErrorEvent with AUTH_INVALID reaches the auth state machine only when an
			// AuthTask is found, so with nothing pending this call is a no-op.
			if (release != null) {
				this.host.server.setTextAlignment().onEvent(new AuthStateMachine.ErrorEvent(release, com.fensatia.sdk.Error.AUTH_INVALID));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
    public final void onServiceSeed(ServiceSeed params) {
		try {
			// The seed is stored under the current service id before the SeedHandler is told, so
			// the seed is already held when onSeedStored runs.
			this.sessionStore.storeSeed(params.seed, this.host.getServiceId());
			
			SeedHandler safetyNetApiKey = (SeedHandler)SecureClient.dispatch(new Object[]{this.host, SeedHandler.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
			if (safetyNetApiKey != null) {
				safetyNetApiKey.onSeedStored();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onAuthRequest(AuthInfo ids) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		PendingOperation listener 	= (PendingOperation)SecureClient.dispatch(new Object[]{this.host, AuthCommandHandler.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
		
		// The request is combined with the factor type resolver and the service id into an
		// AuthImpl. The auth state machine receives it as a ChallengeEvent.
		AuthImpl right = new AuthImpl(ids, this.factory, this.host.getServiceId());
		this.host.server.setTextAlignment().onEvent(new AuthStateMachine.ChallengeEvent(right));
	}
	
	@Override
    public final void onUnregister(UnregisterMessage release) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// 1219381980 + -1219381974 = 6, which hands the auth state machine a SessionEvent whose
		// context carries the current service id and the message payload as its id.
		ProtocolHandler.dispatch(new Object[]{this, release}, 1219381980, -1219381974, java.lang.System.identityHashCode(this));
	}
	
	@Override
    public final void save(OtpConfig enrollment) {
		try {
			// RegisterEvent handlers are claimed first; the enrollment is then saved under the
			// current service id, before any command or listener step reads it.
			this.host.claimHandlers(RegisterEvent.KEY);
			this.signals.save(this.host.getServiceId(), enrollment);
		
			//send the OTP command if enabled, then pass the OTP state to the app's listener
			this.requestTrustToken();
			// This runs after the OTP hash command step, so the app listener hears of the update
			// last. With no OTP listener set, nothing is posted.
			this.requestOtpUpdate();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onDeletion() {
		try {
			DeletionHandler deletionStrategy = (DeletionHandler)SecureClient.dispatch(new Object[]{this.host, DeletionHandler.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));

			if(deletionStrategy != null) {
				deletionStrategy.onDeleted();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public final OtpListener getTrustToken() {
		return this.trustToken;
	}

	@Override
    public final void onCheckCertificate(SignRequest data) {
		try {
			SignRequest entsData = new SignRequest();
			ErrorInfo logic = new ErrorInfo();
			// filter fills entsData and logic, which then travel in the task.
			this.store.filter(data, entsData, logic);
			
			// The Task returned here is linked with a SignupCodeLookup that carries the filtered
			// request and its error info, and run() is called on the linked Task.
			Task runner = (Task)SecureClient.dispatch(new Object[]{this.host}, 1156449317, -1156449317, java.lang.System.identityHashCode(this.host));
			((Task)Task.link(new Object[]{runner, new SignupCodeLookup(this.host, entsData, logic)}, 493346945, -493346945, java.lang.System.identityHashCode(runner))).run();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onTrustToken(TrustToken data) {
		try {
			TrustTokenNotifier scopeHandler = (TrustTokenNotifier)SecureClient.dispatch(new Object[]{this.host, TrustTokenNotifier.TYPE_KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
			if(scopeHandler != null) {				
				// The token is wrapped in a DeferrableTrustToken before delivery; when no notifier
				// is registered the token is dropped.
				scopeHandler.deliverToken(new DeferrableTrustToken(data));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
    public final boolean onMessage(Vector messages) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// The pair sums to 0, which is outside cases 1 to 6, so dispatch falls through to
		// handleMessage. The Boolean reports whether the message vector was recognized.
		return  (Boolean)ProtocolHandler.dispatch(new Object[]{this,messages},60930149,-60930149,java.lang.System.identityHashCode(this));}


	@Override
    public final void onError(ErrorResponse response) {
		try {
			TrustTokenNotifier scopeHandler = (TrustTokenNotifier)SecureClient.dispatch(new Object[]{this.host, TrustTokenNotifier.TYPE_KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
			if(scopeHandler != null) {				
				// Status 150 maps to MAXIMUM_SCOPES_REACHED. Any other status becomes
				// OPERATION_REMOTE_ERROR, and the server's message text is set on that error
				// before it is passed to fail.
				if(response.status == 150) {
					scopeHandler.fail(com.fensatia.sdk.Error.MAXIMUM_SCOPES_REACHED);
				} else {
					com.fensatia.sdk.Error e = com.fensatia.sdk.Error.OPERATION_REMOTE_ERROR;
					e.setMessage(response.message);
					scopeHandler.fail(e);
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void deliverHandshake(HandshakeResult state) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// The state is stored before the version check, so flushPending and checkAndNotify can
		// read it even when the handshake ends with onReply(null).
		this.errors.setState(state);
		List<PendingOperation> handlers = this.host.claimHandlers(StateChangeEvent.KEY);
		// Example: if the held version equals the new one, each claimed handler gets onReply(null)
		// and trustToken is unchanged. A different version replaces trustToken, and each handler
		// instead gets a StateChangeEvent built from host.
		if(this.active == 0 || state.version.equals(this.trustToken)) {
			for(PendingOperation listener : handlers) {
				listener.onReply(null);
			}
			return;
		}
		this.trustToken = state.version;
		for(PendingOperation listener : handlers) {
			PendingOperation.dispatch(new Object[]{listener, new StateChangeEvent(this.host)}, 889673266, -889673266, java.lang.System.identityHashCode(listener));
		}
	}
	
	@Override
    public final void onCertificateIssued(EmCert request) {
		try {
			AuthTask release;
			if((release = (AuthTask)SecureClient.dispatch(new Object[]{this.host, AuthTask.marker}, 403685733, -403685731, java.lang.System.identityHashCode(this.host))) != null) {
				
				ConnectionContext context = new ConnectionContext();
				// The issued PEM travels as the context id, with the service id, inside a
				// ResponseEvent. This happens only while an AuthTask is waiting.
				context.id = request.pem;
				context.serviceId = this.host.getServiceId();
				this.host.server.setTextAlignment().onEvent(new AuthStateMachine.ResponseEvent(release, context));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onStoreCertificate(SignedData data) {
		try {
			SignedData entsData = new SignedData();
			ErrorInfo logic = new ErrorInfo();
			this.store.verify(data, entsData, logic);
			
			// verify fills entsData and logic. A ResultCallback carrying both is linked to the
			// Task obtained here, and run() is called on the result.
			Task runner = (Task)SecureClient.dispatch(new Object[]{this.host}, 1156449317, -1156449317, java.lang.System.identityHashCode(this.host));
			((Task)Task.link(new Object[]{runner, new ResultCallback(this.host, entsData, logic)}, 493346945, -493346945, java.lang.System.identityHashCode(runner))).run();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onCreateCsr(KeyGenerationRequest data) {
		try {
			KeyGenerationResult entsData = new KeyGenerationResult();
			ErrorInfo logic = new ErrorInfo();
			this.store.sign(data, entsData, logic);
			
			// sign fills the KeyGenerationResult and the error info, and the CallToActionType
			// linked into the Task carries them onward.
			Task runner = (Task)SecureClient.dispatch(new Object[]{this.host}, 1156449317, -1156449317, java.lang.System.identityHashCode(this.host));
			((Task)Task.link(new Object[]{runner, new CallToActionType(this.host, entsData, logic)}, 493346945, -493346945, java.lang.System.identityHashCode(runner))).run();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onTimeSync(TimeSyncData data) {
		this.host.claimHandlers(TimeSyncEvent.KEY);
		// The token store for this service takes the server time and the offset after the
		// TimeSyncEvent handlers are claimed.
		this.focus.update(this.host.getServiceId(), data.serverTime, data.offset);
	}
	
	@Override
    public final void onFailure() {
		try {
			final PendingOperation listener 	= (PendingOperation)SecureClient.dispatch(new Object[]{this.host, PinningHandler.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onCheckCertificateStatus() {
		try {
			PendingOperation listener = (PendingOperation)SecureClient.dispatch(new Object[]{this.host, SignupCodeLookup.keyClass}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
    public final void onCertUpdate(CertUpdate response) {
		
		// The token store for this service is reset before any pin changes are applied.
		this.focus.reset(this.host.getServiceId());

		// Pins are added before aliases are removed, so an alias in both lists ends up removed.
		// A message without an "add" or "remove" array leaves that list null: nothing to add or remove.
		if(response.addCerts != null) {
			for(CertUpdate.CertEntry trustedCert : response.addCerts) {
				this.callback.setRetainEmptyFromKeyToValues(this.host.getServiceId(), trustedCert.id, trustedCert.certificate);
			}
		}
		if(response.removeIds != null) {
			for(String alias : response.removeIds) {
				this.callback.remove(this.host.getServiceId(), alias);
			}
		}
		
		// Runs after both lists are applied. If the version supports it, this sends the cert-pins
		// hash from the held handshake, before the CertPinsEvent handlers are claimed.
		flushPending();
		this.host.claimHandlers(CertPinsEvent.KEY);
	}
	
	@Override
    public final void onForwardSync(StatusPayload message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// The status goes to the smart message handlers first. ForwardSyncCallback.pushMessage is
		// a static call, made only when a callback is registered for classToken.
		this.sink.dispatch(message);
		
		ForwardSyncCallback syncHandler = (ForwardSyncCallback)SecureClient.dispatch(new Object[]{this.host, ForwardSyncCallback.classToken}, 403685733, -403685731, java.lang.System.identityHashCode(this.host));

		if(syncHandler != null) {
			ForwardSyncCallback.pushMessage();
		}
	}
	
	@Override
    public final void onNotify(Info data) {
		NotifyData notification = new NotifyData(data);
		
		// The listener is read at call time; if none is set, the notification is dropped. The
		// posted Runnable wraps host in a new ServiceDelegate each time it runs.
		NotifyListener notifyListener = listeners.getNotifyListener();
		if(notifyListener != null) {
			this.dispatcher.post(new Runnable() {
				
				@Override
				public final void run() {
				
					notifyListener.onNotify(new ServiceDelegate(ProtocolHandler.this.host), notification);
				}
			});
		}
	}
	
	@Override
    public final void onTData(TDataMessage data) {
		TData tData = new TData();
		// The payload is copied into TData before posting, and the listener receives that same
		// TData object.
		tData.setPayload(data.payload);
        
        final TDataListener tDataListener = this.listeners.getTDataListener();
        if(tDataListener != null) {
            this.dispatcher.post(new Runnable() {
            	@Override
            	public final void run() {
            		
            		tDataListener.onTData(new ServiceDelegate(ProtocolHandler.this.host), tData);
            	}
            });
        }
	}
	
	@Override
    public final void onContext(ContextDto policy) {
		// The parsed context goes to the authenticator together with the current service id.
		this.authenticator.authenticate(policy, this.host.getServiceId());
	}
	
	private boolean isCommandAvailable(String tid) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The pair sums to 4, which builds a listener from tid (the service's stored version) and
		// reports whether it speaks HandshakeHandler.MIN_VERSION, whose handshake reports config hashes.
		return (Boolean)ProtocolHandler.dispatch(new Object[]{this, tid}, 2004358130, -2004358126, java.lang.System.identityHashCode(this));
	}
	
	private boolean isCommandEnabled(String tid) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The pair sums to 1, the same version check for the pins command.
		return (Boolean)ProtocolHandler.dispatch(new Object[]{this, tid}, -1401962616, 1401962617, java.lang.System.identityHashCode(this));
	}
	
	public final int getActive(){
		
		return this.active;
	}
	
	private void flushPending() {
		try {
			// A null service id becomes the empty string, so the version check and the command
			// always receive a String.
			String tid = this.host.getServiceId() != null ? this.host.getServiceId() : "";
			// Nothing is sent when the version check fails, when no state is held, or when the
			// held state is null. Otherwise the body is the cert-pins hash from the last
			// handshake.
			if(this.isCommandEnabled(tid) && this.errors.hasState()) {
				HandshakeResult state = this.errors.getState();
				if(state == null) {
					return;
				}
				this.sendCommand(tid, state.certPinsHash, ResponseType.CERT_PINS);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Sends a command.
	 */
	private void sendCommand(String tid, String command, final ResponseType handler) {
		OutgoingCommand factory = new JsonCommand(tid, handler, command);
		// The command's id and type are registered with the channel before the send, so the
		// registration is in place when the command goes out; sendRequest follows the same order.
		channel.register(factory.getId(), factory.getType());
		
		channel.send(factory);
	}

	private void requestTrustToken() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// The pair sums to 2, which routes to checkAndNotify: it sends the OTP hash command when
		// the service version supports it and a handshake state is held.
		ProtocolHandler.dispatch(new Object[]{this}, -874365012, 874365014, java.lang.System.identityHashCode(this));
	}

	
	
	private OtpListener createListener(final String otpData) {
				
		// Asks listenerFactory for the version stored for the given string and wraps it in an
		// OtpListener, so it can be compared with isAtLeast.
		OtpListener listener = new OtpListener(this.listenerFactory.getVersion(otpData));
		return listener;
	}


	private static Object readListenerFlag(Object[] args){
		
		final ProtocolHandler handler = (ProtocolHandler)args[0];
		final String tid = (String)args[1];
		
		// Returns true when that version is at least HandshakeHandler.MIN_VERSION. Dispatch key 4
		// calls this method, and key 1 does the same check inline.
		return handler.createListener(tid).isAtLeast(HandshakeHandler.MIN_VERSION);
	}


	private static Object checkAndNotify(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		final ProtocolHandler handler = (ProtocolHandler)args[0];
		// A null service id becomes the empty string, matching flushPending.
		final String tid = handler.host.getServiceId() != null ? handler.host.getServiceId() : "";

		// Sums to 4, the same version check as isCommandAvailable. Nothing is sent unless the
		// version is reached and a registration state is held.
		if((Boolean)ProtocolHandler.dispatch(new Object[]{handler,tid},2004358130,-2004358126,java.lang.System.identityHashCode(handler)) == true){
			if(handler.errors.hasState()) {
				HandshakeResult state = handler.errors.getState();
				if(state != null) {
					// The OTP hash from the last handshake becomes the command body. The pair
					// 1847477668 and -1847477665 sums to 3, which routes to sendRequest with
					// response type OTP.
					String command = state.otpHash;
					ProtocolHandler.dispatch(new Object[]{handler,tid,command,ResponseType.OTP},1847477668,-1847477665,java.lang.System.identityHashCode(handler));
				}
			}
		}
		return null;
	}


	private static Object sendRequest(Object[] args){
		
		// Expects args in the order handler, service id, command text, ResponseType;
		// checkAndNotify builds that array.
		final ProtocolHandler handler = (ProtocolHandler)args[0];
		final String tid = (String)args[1];
		final String command = (String)args[2];
		final ResponseType responseType = (ResponseType)args[3];

		OutgoingCommand factory = new JsonCommand(tid, responseType, command);
		handler.channel.register(factory.getId(), factory.getType());
		
		handler.channel.send(factory);
		return null;
	}


	private static Object postOtpUpdate(Object[] args){
		
		final ProtocolHandler handler = (ProtocolHandler)args[0];
		
		// The OTP listener is read when this runs, and if none is set nothing is posted.
		// ProtocolHandlerTask builds the OtpSession only when the dispatcher runs it.
		final com.fensatia.sdk.listener.OtpListener listener = handler.listeners.getOtpListener();
		if(listener != null) {
			handler.dispatcher.post(new ProtocolHandlerTask(handler, listener));
		}
		return null;
	}


	private static Object handleMessage(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// Expects args as handler and a Vector whose element 0 is an Integer message type. It
		// returns TRUE when a case handled the message and FALSE otherwise.
		final ProtocolHandler handler = (ProtocolHandler)args[0];
		final Vector messages = (Vector)args[1];
		
		boolean processed = false;
		String jsonData;
		JSONObject top;
		
		handler.host.getServiceId();
		// An empty vector makes elementAt throw ArrayIndexOutOfBoundsException, and a non-Integer
		// type fails the cast.
		int messageType = (Integer)messages.elementAt(0);
		
		//A JSON message. Determine its type.
		if(messageType == 16512) {

			jsonData = (String)messages.elementAt(1);
			// A null type, or a type matching no case, leaves processed false. A 16512 message
			// then matches no binary case, is not 65535, and returns FALSE.
			String type = MessageBuilder.getType(jsonData);
			
			if(type != null) {
				switch(type) {
		
				case "handshake":
					HandshakeHandler.handle(handler, jsonData);
					processed = true;
					break;
				
				case "auth" :
					AuthHandler.process(handler, jsonData);
					processed = true;
					break;
					
				case "auth_answer":
					AuthAnswerBuilder.handleResponse(handler, jsonData);
					processed = true;
					break;
					
				case "trust_token" :
					TrustTokenHandler.handle(handler, jsonData);
					processed = true;
					break;
					
				case "notify" :
					try {
						top = new JSONObject((String)messages.elementAt(1));
						// The body is the object stored under the key given by the "name" field;
						// for example, name "notify" puts the fields under "notify".
						// notification_type is optional and defaults to an empty string, while a
						// missing "text" throws JSONException, rethrown as RuntimeException.
						JSONObject data = top.getJSONObject(top.getString("name"));
						if(data != null) {
							
							Info info = new Info();
							info.name = data.has("notification_type")? data.getString("notification_type"): "";
							info.value = data.getString("text");
							handler.onNotify(info);
						}
					} catch (JSONException e) {
						
						throw new RuntimeException(e.toString());
					}
					processed = true;
					break;
					
				case "t_data" :
					try {
						top = new JSONObject((String)messages.elementAt(1));
						JSONObject data = top.getJSONObject(top.getString("name"));
						if(data != null) {
							TDataMessage tDataMessage = new TDataMessage();
							// A missing "payload" key yields an empty payload rather than an
							// error.
							tDataMessage.payload = data.has("payload")? data.getString("payload"): "";
							handler.onTData(tDataMessage);
						}
					} catch (JSONException e) {
						
						throw new RuntimeException(e.toString());
					}
					processed = true;
					break;
					
				case "t_data_event":
					DataEventHelper.handleEvent(handler, jsonData);
					processed = true;
					break;
					
				case "otp" :
					OtpSupport.parseConfig(handler, jsonData);
					processed = true;
					break;
					
				case "signup" :
					SignupHandler.processResponse(handler, jsonData);
					processed = true;
					break;
					
				case "create_csr":
					try {
						top = new JSONObject((String)messages.elementAt(1));
						JSONObject data = top.getJSONObject(top.getString("name"));
						if(data != null) {
							KeyGenerationRequest setWrapper = new KeyGenerationRequest();
							// Every field here is required; a missing field or a non-integer
							// key_size throws JSONException, which becomes a RuntimeException.
							setWrapper.id = data.getString("create_csr_id");								
							setWrapper.alias = data.getString("alias");
							setWrapper.subject = data.getString("subject");
							
							JSONObject attributes = data.getJSONObject("attributes");
							
							setWrapper.keySpec = new KeyGenerationRequest.KeySpec();
							setWrapper.keySpec.signatureAlgorithm = attributes.getString("signature_algorithm");
							setWrapper.keySpec.algorithm = attributes.getString("algorithm");
							setWrapper.keySpec.keySize = attributes.getInt("key_size");
							handler.onCreateCsr(setWrapper);
						}
					} catch (JSONException e) {
						throw new RuntimeException(e.toString());
					}
					processed = true;
					break;
					
				case "generate_certificate":
					GenerateCertificateHandler.handle(handler, jsonData);
					processed = true;
					break;
					
				case "store_certificate":
					try {
						top = new JSONObject((String)messages.elementAt(1));
						JSONObject data = top.getJSONObject(top.getString("name"));
						if(data != null) {
							SignedData storeRequest = new SignedData();
							storeRequest.id = data.getString("store_certificate_id");
							// The alias goes into the data field and the certificate into the
							// signature field, which is where onStoreCertificate's verify reads
							// them.
							storeRequest.data = data.getString("alias");
							storeRequest.signature = data.getString("certificate");
							handler.onStoreCertificate(storeRequest);
						}
					} catch (JSONException e) {
						throw new RuntimeException(e.toString());
					}
					processed = true;
					break;
					
				case "store_certificate_status" :
					StoreCertificateStatusHandler.handle(handler, jsonData);
					processed = true;
					break;
					
				case "check_certificate":
					try {
						top = new JSONObject((String)messages.elementAt(1));
						JSONObject data = top.getJSONObject(top.getString("name"));
						if(data != null) {
							SignRequest checkRequest = new SignRequest();
							checkRequest.id = data.getString("check_certificate_id");
							checkRequest.payload = data.getString("hash");
							
							// Aliases are copied in order into an array of the same length; an
							// empty JSON array gives a zero-length array.
							JSONArray array = data.getJSONArray("aliases");
							checkRequest.aliases = new String[array.length()];
							for(int i = 0; i < array.length(); i++) {
								checkRequest.aliases[i] = array.getString(i);
							}

							handler.onCheckCertificate(checkRequest);
						}
					} catch (JSONException e) {
						throw new RuntimeException(e.toString());
					}
					processed = true;
					break;
					
				case "check_certificate_status":
					CheckCertificateStatusHandler.handle(handler, jsonData);
					processed = true;
					break;
					
				case "cert_fingerprint":
					CertFingerprintStore.parse(handler, jsonData);
					processed = true;
					break;
					
				case "cert_pins":
					CertPinUpdater.applyUpdate(handler, jsonData);
					processed = true;
					break;
					
				case "context":
					try {
						top = new JSONObject(jsonData);
						JSONObject data = top.getJSONObject(top.getString("name"));
						// The JWT header object is re-serialized to a String before it goes into
						// the ContextDto.
						String header = data.getJSONObject("jwt_header").toString();
						String contextId = data.getString("context_id");
						long tsgTimestamp = data.getLong("tsg_timestamp");
						long ttl = data.getLong("ttl_seconds");
						Map<String, Map<String, String>> queries;
						Map<String, Map<String, String>> queriesSG;
						// When "queries" is present it is used alone and queriesSG stays null.
						// Otherwise both split maps are read with opt; an absent key gives an
						// empty map.
						if (data.has("queries")) {
							queries = JsonMapParser.toNestedMap(data.getJSONObject("queries"));
							queriesSG = null;
						} else {
							queries = JsonMapParser.toNestedMap(data.optJSONObject("queries_handset"));
							queriesSG = JsonMapParser.toNestedMap(data.optJSONObject("queries_sg"));
						}
						handler.onContext(new ContextDto(header, contextId, tsgTimestamp, ttl, queries, queriesSG));
					} catch (JSONException e) {
						// Unlike the other JSON cases, this keeps the JSONException as the cause.
						throw new RuntimeException(e.getMessage(), e);
					}
					processed = true;
					break;
					
				case "context_answer" :
					ContextAnswerBuilder.handleAnswer(handler, jsonData);
					processed = true;
					break;
					
				case "service_seed":
					try {
						top = new JSONObject((String)messages.elementAt(1));
						JSONObject data = top.getJSONObject(top.getString("name"));
						if(data != null) {
							ServiceSeed params = new ServiceSeed();
							// The seed arrives Base64-encoded and is decoded before onServiceSeed
							// stores it.
							params.seed = Base64Codec.decode(data.getString("seed"));
							handler.onServiceSeed(params);
						}
					} catch (JSONException e) {
						throw new RuntimeException(e.toString());
					}
					processed = true;
					break;
				
				case "forward_sync":
					try {
						top = new JSONObject((String)messages.elementAt(1));
						JSONObject data = top.getJSONObject(top.getString("name"));
						if(data != null) {
							String protobuf = data.getString("protobuf");
							// The protobuf arrives Base64-encoded: a smart message status.
							handler.onForwardSync(new StatusPayload(Base64Codec.decode(protobuf)));
						}
					} catch (JSONException e) {
						
						// This case throws MessageParseException, where the other JSON cases throw
						// RuntimeException.
						throw new MessageParseException(e.toString());
					}
					processed = true;
					break;
				}
			}
		}
		
		// A handled JSON message returns here and never reaches the binary switch.
		if(processed){
				
				return Boolean.TRUE;
			}
		
		//binary protocol messages
		switch((Integer)messages.elementAt(0)) {
			case 12679 :

				UnregisterMessage release = new UnregisterMessage();
				// Element 1 is the payload. onUnregister routes through dispatch key 6 before
				// failPendingAuth runs.
				release.payload = (String)messages.elementAt(1);						
				handler.onUnregister(release);
				
				// The session event reaches the auth state machine first, then any pending answer
				// is failed with AUTH_INVALID.
				handler.failPendingAuth();
				processed = true;
				break;
				
			case 12718 :

				HandshakeResult registrationAuthorization = new HandshakeResult();
				// No vector fields are read. deliverHandshake gets a HandshakeResult marking the
				// service registered and not waiting for auth.
				registrationAuthorization.registrationState = "registered";
				registrationAuthorization.authWaiting = false;
				handler.deliverHandshake(registrationAuthorization);

				processed = true;
				break;
				
			case 12722 :

				OtpConfig enrollment = new OtpConfig();
				// Layout: 1 seed (Base64), 2 counter, 3 pin flag, 4 pin timeout in seconds, 5
				// display name, 6 length, 7 constraints, 8 ttl in seconds, 9 OTP type, 10 time
				// step.
				enrollment.seed = Base64Codec.decode((String)messages.elementAt(1));
				enrollment.counter = ByteConverter.fromLong(((Integer)messages.elementAt(2)).longValue());
				enrollment.pinEnabled = (Boolean)messages.elementAt(3);
				// The cast to long happens before multiplying by 1000, so large second counts do
				// not overflow int; 300 seconds becomes 300000.
				enrollment.pinTimeout = (long)(Integer)messages.elementAt(4) * 1000;
				enrollment.displayName = (String)messages.elementAt(5);
				// byteValue keeps only the low 8 bits: 6 stays 6, but 300 becomes 44.
				enrollment.length = ((Integer)messages.elementAt(6)).byteValue();
				enrollment.constraints = (Integer)messages.elementAt(7);
				enrollment.ttl = (long)(Integer)messages.elementAt(8) * 1000;
				enrollment.otpType = (Integer)messages.elementAt(9);
				enrollment.timeStep = (Integer)messages.elementAt(10);
				handler.save(enrollment);
				
				processed = true;
				break;
				
			case 12692 :
				
				handler.onDeletion();
				processed = true;
				break;
				
			case 12693 :
				
				TrustToken scope = new TrustToken();
				// Only element 2, the scope, is read into the TrustToken.
				scope.scope = (String)messages.elementAt(2);
				handler.onTrustToken(scope);
				
				processed = true;
				break;
				
			case 12708 :

				AuthDetails auth	= new AuthDetails();
				auth.title = (String)messages.elementAt(4);
				auth.text = (String)messages.elementAt(5);
				
				// One slot always counts for element 6, plus one each for a non-empty element 7 or
				// 8. Example: element 7 empty and element 8 filled gives 1 + 1 = 2 slots. If
				// element 6 is empty, the filled buttons shift down and the last slot stays null.
				int buttonSize = ((Vector)messages.elementAt(7)).isEmpty()? 1: 2;
				if(!((Vector)messages.elementAt(8)).isEmpty()) {
					buttonSize++;
				}
				ButtonData[] buttons = new ButtonData[buttonSize];
				String[] buttonTypes = new String[]{"positive", "negative", "neutral"};
				int slot = 0;
				for(int i = 0; i < buttonTypes.length; i++) {
					// Element 6 + i takes role buttonTypes[i] and fills the next slot. An empty
					// entry takes no slot.
					Vector buttonData = (Vector)messages.elementAt(6 + i);
					if(!buttonData.isEmpty()) {
						buttons[slot] = new ButtonData();
						//title
						buttons[slot].label = (String)buttonData.elementAt(0);
						
						buttons[slot].role = buttonTypes[i];
						//required fields: the button's flags
						buttons[slot].flags = (Integer)buttonData.elementAt(1) == 1? new String[]{"pin"}: new String[0];
						slot++;
					}
				}
				auth.buttons = buttons;
				
				Vector images = (Vector)messages.elementAt(12);
				// Element 12 holds one vector per image, each with id, url, width, height and
				// position in that order.
				AuthImage[] imageArray = new AuthImage[images.size()];
				for(int i = 0; i < imageArray.length; i++) {
					Vector imageData = (Vector)images.elementAt(i);
					imageArray[i] = new AuthImage();
					imageArray[i].id = (String)imageData.elementAt(0);
					imageArray[i].url = (String)imageData.elementAt(1);
					imageArray[i].width = (Integer)imageData.elementAt(2);
					imageArray[i].height = (Integer)imageData.elementAt(3);
					imageArray[i].position = (Integer)imageData.elementAt(4);
				}
				auth.images = imageArray;
				
				auth.accessPoints = new AccessPoint[]{};

				AuthInfo request = new AuthInfo();
				request.id = (String)messages.elementAt(1);
				request.type = "auth";
				// The timestamp must arrive as a Long; an Integer at element 2 fails this cast.
				request.timestamp = (Long)messages.elementAt(2);
				request.details = auth;
				
				handler.onAuthRequest(request);
				processed = true;
				break;
				
			case 12709 :
				
				EmCert issued = new EmCert();
				issued.pem = (String)messages.elementAt(1);
				handler.onCertificateIssued(issued);
				
				processed = true;
				break;
		}
		
		if(processed) {
			return Boolean.TRUE;
		}
		
		// Type 65535 returns TRUE even when no handler is waiting. active drops to 0 only when
		// StateChangeEvent handlers exist, and each of them gets a StateChangeEvent.
		if(messageType == 65535) {
			final List<PendingOperation> commandHandlers = handler.host.claimHandlers(StateChangeEvent.KEY);
			if(!commandHandlers.isEmpty()) {
				handler.active = 0;
				for(PendingOperation listener : commandHandlers) {
					PendingOperation.dispatch(new Object[]{listener, new StateChangeEvent(handler.host)}, 889673266, -889673266, java.lang.System.identityHashCode(listener));
				}
			}
			return Boolean.TRUE;
		}
		
		// Any other type, including an unrecognized JSON message, reports FALSE to onMessage.
		return Boolean.FALSE;
	}
	public static Object dispatch(Object[] args, int i, int j, int callerID) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object result = null;
            // The routine is chosen by the sum of i and j. For example, 2106847645 + -2106847640 =
            // 5 selects postOtpUpdate.
            int key = i + j;
            final Object res = null;
                switch(key){
                    case 1: {
    					// Same check as readListenerFlag: args are the handler and the string
    					// whose stored version is compared with MIN_VERSION.
    					final ProtocolHandler handler = (ProtocolHandler)args[0];
    					final String tid = (String)args[1];
    					result = handler.createListener(tid).isAtLeast(HandshakeHandler.MIN_VERSION);
                        break;
                    }
                    case 2:
                        result = ProtocolHandler.checkAndNotify(args);
                        break;
                    case 3:
                        result = ProtocolHandler.sendRequest(args);
                        break;
                    case 4:
                        result = ProtocolHandler.readListenerFlag(args);
                        break;
                    case 5:
                        result = ProtocolHandler.postOtpUpdate(args);
                        break;
                    case 6: {
                    	final ProtocolHandler handler = (ProtocolHandler)args[0];
                    	final UnregisterMessage release = (UnregisterMessage)args[1];
            		    final PendingOperation listener_b = (PendingOperation)SecureClient.dispatch(new Object[]{handler.host, AuthCommandHandler.KEY}, 403685733, -403685731, java.lang.System.identityHashCode(handler.host));
                        
                        // The unregister payload becomes the session context id, and the
                        // SessionEvent carries it with the service id; this case returns null.
                        ConnectionContext context = new ConnectionContext();
                        context.serviceId = handler.host.getServiceId();
                		context.id = release.payload;                      
                        handler.host.server.setTextAlignment().onEvent(new AuthStateMachine.SessionEvent(context));
                        result = res;
                        break;
                    }
                    default:
                    	// Every key outside 1 to 6 treats args as a handler and a message vector.
                    	result = ProtocolHandler.handleMessage(args);
                }
        return result;
    }

	/**
	 * Casts the Throwable to T and throws it; T is inferred as RuntimeException at call sites, so
	 * checked exceptions propagate undeclared. The method always throws and never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
