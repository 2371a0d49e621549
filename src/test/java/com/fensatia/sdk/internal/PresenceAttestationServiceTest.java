package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.attestation.AttestationCallback;
import com.fensatia.sdk.attestation.AttestationRequest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The presence attestation service as AttestationServiceFactory joins it: a request is checked
 * (NotifyListener: the service registered, bytes given, a short descriptor), hashed and signed
 * with the user certificate before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenceAttestationServiceTest {
    private final List<String> sent = new ArrayList<>();
    private final List<Error> errors = new ArrayList<>();
    private final AttestationCallback callback = new AttestationCallback() {
        @Override
        public void onSuccess(Service service) {
        }

        @Override
        public void onError(Service service, Error error) {
            errors.add(error);
        }
    };

    private PresenceAttestationService service() throws Exception {
        return service(true);
    }

    private PresenceAttestationService service(final boolean registered) throws Exception {
        Service app = (Service) Proxy.newProxyInstance(Service.class.getClassLoader(),
                new Class<?>[]{Service.class}, (proxy, method, args) -> null);
        StoreConfig config = new StoreConfig();
        config.cipher = new AeadDataCipher(new byte[16]);
        config.name = "attestation";
        // An empty key store: the device holds no user certificate.
        UserCertificateStore certificates = new UserCertificateStore(new MessageChannel(config));
        PresenceAttestationHandler sender = (signedData, descriptor, sendCallback) -> sent.add(signedData);
        return new PresenceAttestationService(app, sender, new NotifyListener(app, new RegistrationChecker(null) {
                    @Override
                    public boolean isRegistered(String serviceId) {
                        return registered;
                    }
                }),
                new CallbackExecutor(new Handler(Looper.getMainLooper())), new DigestHasher(),
                new RequestSigner(certificates, new HeaderBuilder(), new PayloadBuilder(), new SignatureBuilder()));
    }

    @Test
    public void anUnregisteredServiceIsRefusedUnsent() throws Exception {
        service(false).presenceAttestationRequest(new AttestationRequest("statement".getBytes(), "statement.pdf"),
                callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Error.SERVICE_UNREGISTERED), errors);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void aRequestWithoutBytesIsRefusedUnsent() throws Exception {
        service().presenceAttestationRequest(new AttestationRequest(new byte[0], "statement.pdf"), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Error.FIELD_NOT_SET), errors);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void withoutAUserCertificateNothingIsSigned() throws Exception {
        service().presenceAttestationRequest(new AttestationRequest("statement".getBytes(), "statement.pdf"),
                callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Error.CERTIFICATE_UNAVAILABLE), errors);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void theEnvelopeKeepsADescriptorWithQuotesAsOneValue() throws Exception {
        List<TData> payloads = new ArrayList<>();
        Service app = (Service) Proxy.newProxyInstance(Service.class.getClassLoader(), new Class<?>[]{Service.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendTData")) {
                        payloads.add((TData) args[0]);
                    }
                    return null;
                });
        Connector connector = (Connector) Proxy.newProxyInstance(Connector.class.getClassLoader(),
                new Class<?>[]{Connector.class}, (proxy, method, args) -> {
                    if (method.getName().equals("connect")) {
                        ((ConnectCallback) args[0]).onSuccess();
                    }
                    return null;
                });
        new PresenceAttestation(app, connector).attest("c2ln", "a\",\"x\":\"1",
                new com.fensatia.sdk.internal.AttestationCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(Error error) {
                    }
                });
        JSONObject envelope = new JSONObject(payloads.get(0).getPayload()).getJSONObject("file_presence_attestation");
        assertEquals("a\",\"x\":\"1", envelope.getString("file_descriptor"));
        assertEquals(2, envelope.length());
    }
}
