package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;

public class CertificateRepliesTest {
    private final OtpListener version = new OtpListener("9.9");

    private static JSONObject body(Vector message, String name) throws Exception {
        assertEquals(16384, message.elementAt(0));
        return new JSONObject((String) message.elementAt(1)).getJSONObject(name);
    }

    private static JSONObject receipt(Vector message) throws Exception {
        return new JSONObject((String) message.elementAt(1)).getJSONObject("receipt");
    }

    @Test
    public void aCheckCertificateReplyCarriesTheSignaturesOnlyWhenTheLocalStepSucceeded() throws Exception {
        SignRequest signed = new SignRequest();
        signed.id = "c-1";
        signed.aliases = new String[]{"a1"};
        signed.signatures = new String[]{"c2ln"};

        Vector ok = CheckCertificateStatusHandler.encode(version, signed, new ErrorInfo());
        JSONObject okBody = body(ok, "check_certificate_status");
        assertEquals("c-1", okBody.getString("check_certificate_id"));
        assertEquals("a1", okBody.getJSONArray("aliases").getString(0));
        assertEquals("c2ln", okBody.getJSONArray("signed_data").getString(0));
        assertEquals("success", receipt(ok).getString("result"));

        ErrorInfo failed = new ErrorInfo();
        failed.code = ErrorType.INTERNAL_ERROR.code;
        failed.message = "no key store";
        Vector refused = CheckCertificateStatusHandler.encode(version, signed, failed);
        assertFalse(body(refused, "check_certificate_status").has("aliases"));
        assertEquals("failure", receipt(refused).getString("result"));
        assertEquals("internal_error", receipt(refused).getString("error_code"));
        assertEquals("no key store", receipt(refused).getString("error_message"));
    }

    @Test
    public void aGenerateCertificateReplyLeavesTheCsrOutOfAFailedStep() throws Exception {
        KeyGenerationResult result = new KeyGenerationResult();
        result.id = "g-1";
        result.alias = "k1";
        result.csr = "Y3Ny";
        ErrorInfo failed = new ErrorInfo();
        failed.code = ErrorType.UNSUPPORTED_KEY_SIZE.code;

        assertEquals("Y3Ny", body(GenerateCertificateHandler.encode(version, result, new ErrorInfo()),
                "generate_certificate").getString("csr"));
        JSONObject refused = body(GenerateCertificateHandler.encode(version, result, failed), "generate_certificate");
        assertEquals("k1", refused.getString("alias"));
        assertFalse(refused.has("csr"));
    }

    @Test
    public void statusRepliesReachTheWaitingStepOnlyWhenTheyAreAccepted() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        ProtocolListener listener = AuthMessageTest.recorder(calls);
        JSONObject check = MessageBuilder.build("check_certificate_status", "1", "check_certificate_status",
                new JSONObject().put("check_certificate_id", "c-1"));

        CheckCertificateStatusHandler.handle(listener, check.put("receipt",
                new JSONObject().put("error_code", 3)).toString());
        assertTrue(calls.isEmpty());
        CheckCertificateStatusHandler.handle(listener, check.put("receipt",
                new JSONObject().put("error_code", 0)).toString());
        assertEquals("onCheckCertificateStatus", calls.get(0)[0]);

        SignedData stored = new SignedData();
        stored.id = "s-1";
        stored.data = "k1";
        Vector storeReply = StoreCertificateStatusHandler.encode(version, stored, new ErrorInfo());
        StoreCertificateStatusHandler.handle(listener, (String) storeReply.elementAt(1));
        StoreCertificateStatusHandler.handle(listener, "not a message");
        assertEquals(2, calls.size());
        assertEquals("onStoreCertificateStatus", calls.get(1)[0]);
    }
}
