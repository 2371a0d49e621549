/*
 * Builds and reports the answer to one authentication request as an RPC task. The constructor arms
 * a timeout through startTimeout, which hands a TimeoutRunnable to the inherited startTimer.
 * createPayload gathers the selected button, text-box responses, an encrypted PIN, a signing key
 * and optional device, app and position details into an AuthAnswer, then encodes it together with
 * the shared ErrorResponse, into which any PIN or key failure is written. Results reach the
 * caller's AuthAnswerCallback only through Runnables posted to the CallbackExecutor: onSuccess
 * from start, onError from fail.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.TextBox;
import com.fensatia.sdk.callback.AuthAnswerCallback;

import app.strings.StringTable;

class AuthTask extends RpcTask {
    public final AuthAnswerCallback callback;
    public final AuthImpl request;
    /**
     * Shared error info: createPayload reads its status to decide what to fill in, overwrites
     * status and message on a PIN or key failure, and hands it to AnswerEncoder with the answer.
     */
    private final ErrorResponse info;
    /**
     * Supplies the certificate used for signing when the request carries no detail string.
     */
    private final UserCertificateStore credentials;
    /**
     * Passed to SignatureHelper.createAxes to reach the key store used when the request does carry
     * a detail string.
     */
    private final SignatureHelper cipherHolder;
    private final CallbackExecutor executor;
    /**
     * Supplies the name and version joined into the device platform string.
     */
    private final Base64Provider tokenSource;

    /**
     * The class object itself, so every AuthTask returns the same marker from getMarker.
     */
    public static final Object marker = AuthTask.class;

    public AuthTask(SecureClient rpc, AuthAnswerCallback callback, AuthImpl request,
                    ErrorResponse info, UserCertificateStore credentials,
                    SignatureHelper cipherHolder, CallbackExecutor executor,
                    Base64Provider tokenSource) {
        super(rpc);
        this.callback = callback;
        this.request = request;
        this.info = info;
        this.credentials = credentials;
        this.cipherHolder = cipherHolder;
        this.executor = executor;
        this.tokenSource = tokenSource;
        // arm the timer that fails this task with OPERATION_TIMED_OUT
        try {
            // The identity hash is computed reflectively and passed as the last argument, but
            // startTimeout does not read it.
            startTimeout(new Object[]{this}, -602639856, 602639856,
                    ((Integer) Class.forName(StringTable.get(1609)).getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Any reflection failure is rethrown unchecked, so construction fails instead of
            // producing a task without a timer.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arms another timer the same way as the constructor, except that checked reflection
     * exceptions reach the caller instead of being rethrown unchecked.
     */
    private void restartTimeout() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        startTimeout(new Object[]{this}, -602639856, 602639856,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Only args[0] is read, and it must be an AuthTask or the cast throws; seed, check and
     * identity are ignored and the result is always null.
     */
    public static Object startTimeout(Object[] args, int seed, int check, int identity) {
        AuthTask task = (AuthTask) args[0];
        task.startTimer(new TimeoutRunnable(task));
        return null;
    }

    public final String getRequestId() {
        return request.getId();
    }

    public final String getTitle() {
        return rpc.getServiceLabel();
    }

    @Override
    public final Object getMarker() {
        return marker;
    }

    @Override
    public final void fail(Error error) {
        // The callback and its log line run later on the executor, while super.fail runs now on
        // the calling thread, so depending on the executor the base failure handling can finish
        // before onError is heard.
        executor.post(new Runnable() {
            @Override
            public final void run() {
                // A new ServiceDelegate wraps rpc on each call.
                callback.onError(new ServiceDelegate(rpc), error, request);
                TransaktLog.log(3, error.toString(), new String[]{StringTable.get(885), "onError"});
            }
        });
        super.fail(error);
    }

    /**
     * Only reports success: it posts onSuccess with the request and sends nothing itself.
     */
    public final void start() {
        executor.post(new Runnable() {
            @Override
            public final void run() {
                AuthTask.this.callback.onSuccess(new ServiceDelegate(AuthTask.this.rpc), AuthTask.this.request);
                TransaktLog.debug(StringTable.get(890), "onSuccess");
            }
        });
    }

    /**
     * When info.status is already nonzero, only the id is filled in. Pin or key failures do not stop
     * the build: they set FAILURE in info and the rest of the answer is still assembled and
     * encoded with that info.
     */
    @Override
    public final Object createPayload() {
        try {
            AuthAnswer auth = new AuthAnswer();
            auth.id = request.getId();
            // A nonzero status set before this call skips every field but the id, and the answer
            // is encoded with that earlier error.
            if (this.info.status == 0) {
                auth.result = request.getResult();
                // One slot per text box, filled in the same order as getTextBoxes returns them.
                String[] externalFactors = new String[request.getTextBoxes().size()];
                com.fensatia.sdk.Button button = request.getSelectedButton();
                String pin;
                int i;
                if (button != null){
                    auth.buttonLabel = button.getLabel();
                    // With no selected button there is neither a label nor a PIN; a button that
                    // does not require a PIN contributes only its label.
                    pin = button.isPinRequired() ? button.getPin() : null;
                } else pin = null;
                for (i = 0; i < externalFactors.length; i++) {
                    externalFactors[i] = ((TextBox) request.getTextBoxes().get(i)).getUserResponse();
                }
                auth.textBoxResponses = externalFactors;
                if (pin != null) {
                    try {
                        // The PIN bytes come from String.getBytes, which uses the platform default
                        // charset, and are processed by the session's pin cipher.
                        auth.encryptedPin = rpc.getSession().getKeys()
                                .pinCipher.process(true, pin.getBytes());
                    } catch (Exception e) {
                        // On failure encryptedPin stays unset; the formatted message inserts the
                        // exception message into the FAILURE description.
                        this.info.status = ResultCode.FAILURE.code;
                        this.info.message = String.format(ResultCode.FAILURE.description, e.getMessage());
                    }
                }
                // the signing key comes from the credential store or is decoded from the request's key data
                if(StringUtil.isEmpty(request.getDetail())) {
                    // The certificate is captured by the Signer, so nothing is signed until sign
                    // is called, and then always with a SHA-256 digest.
                    final Certificate setup = this.credentials.getCertString();
                    auth.keyId = setup.commonName;
                    auth.signer = new Signer() {
                        @Override
                        public final byte[] sign(byte[] data) throws Exception {
                            return setup.sign(new Sha256Digest(), data);
                        }
                    };
                } else {
                    try {
                        SignatureHelper holder = this.cipherHolder;
                        // Only the holder, as args[0], matters to what createAxes returns (its key store).
                        MessageChannel codec = (MessageChannel) SignatureHelper.createAxes(new Object[]{holder},
                                -1918526702, 1918526702,
                                (Integer) Class.forName("java.lang.System")
                                .getMethod("identityHashCode", Object.class).invoke(null, holder));
                        // These bytes are also subject to the platform default charset, so the
                        // alias depends on it.
                        byte[] keyData = request.getDetail().getBytes();
                        // The private key and the certificate are both read under the same key data bytes.
                        RsaKey header = codec.getPrivateKey(keyData);
                        byte[] body = codec.getBytes(keyData);
                        final Certificate decoded = new Certificate(new ByteArrayInputStream(body), false, header);
                        auth.keyId = decoded.commonName;
                        auth.signer = new Signer() {
                            @Override
                            public final byte[] sign(byte[] data) throws Exception {
                                return decoded.sign(new Sha256Digest(), data);
                            }
                        };
                    } catch (Exception e) {
                        // Because keyId and signer are assigned only after every read succeeds, a
                        // failure leaves both unset while the answer still reaches the encoder
                        // marked FAILURE.
                        this.info.status = ResultCode.FAILURE.code;
                        this.info.message = String.format(ResultCode.FAILURE.description, e.getMessage());
                    }
                }
                // Device details are added only when the request asks for them.
                if (request.hasDeviceDetails()) {
                    auth.deviceDetails = new AuthAnswer.DeviceDetails();
                    auth.deviceDetails.verified = (Boolean) AuthImpl.dispatch(new Object[]{request}, 272625703,
                            -272625701,
                            ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class)
                            .invoke(null, request)).intValue());
                    // Manufacturer and model each make their own dispatch call with the same
                    // arguments and read one field from the returned provider.
                    auth.deviceDetails.manufacturer = ((Base64Provider) AuthImpl.dispatch(new Object[]{request},
                            1960985637, -1960985637,
                            ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class)
                            .invoke(null, request)).intValue())).getManufacturer();
                    auth.deviceDetails.model = ((Base64Provider) AuthImpl.dispatch(new Object[]{request},
                            1960985637, -1960985637,
                            ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class)
                            .invoke(null, request)).intValue())).getModel();
                    // Joins name and version with one space, so a name "X" and version "1" give "X
                    // 1".
                    auth.deviceDetails.platform = String.format("%s %s", tokenSource
                            .getName(), tokenSource.getVersion());
                }
                // App details are added only when requested; name and version come from the
                // request's app info.
                if (request.hasAppDetails()) {
                    auth.appDetails = new AuthAnswer.AppDetails();
                    auth.appDetails.name = request.getAppInfo().getName();
                    auth.appDetails.version = request.getAppInfo().getVersion();
                    auth.appDetails.verified = (Boolean) AuthImpl.dispatch(new Object[]{request}, 272625703,
                            -272625701,
                            ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class)
                            .invoke(null, request)).intValue());
                }
                // The dispatch result may be null, in which case no position is added.
                android.location.Location externalDaines = (android.location.Location) AuthImpl.dispatch(new Object[]{request},
                        -1159631852, 1159631856,
                        ((Integer) Class.forName("java.lang.System")
                        .getMethod("identityHashCode", Object.class).invoke(null, request))
                        .intValue());
                if (externalDaines != null) {
                    auth.position = new AuthAnswer.Position();
                    auth.position.latitude = externalDaines.getLatitude();
                    auth.position.longitude = externalDaines.getLongitude();
                }
            }
            // Reached whenever nothing above throws, including when info carries FAILURE from the
            // PIN or key steps.
            return AnswerEncoder.encode(auth, this.info);
        } catch (Throwable thrown) {
            // Exceptions thrown by reflection or by the encoder leave unchecked, wrapped by
            // nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic rethrow: the unchecked cast lets a checked Throwable escape undeclared, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
