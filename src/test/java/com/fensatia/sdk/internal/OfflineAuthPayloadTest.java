package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.L;

@RunWith(RobolectricTestRunner.class)
public class OfflineAuthPayloadTest {

    /** An offline auth payload as the app hands it in: the certificate id and a wrapped key. */
    private static String payload(String certificateId) throws Exception {
        ByteSequence wrappedKey = ByteSequence.copyFrom(new byte[]{9, 8, 7});
        byte[] bytes = new byte[CodedWriter.computeStringSize(1, certificateId) + CodedWriter.computeBytesSize(2, wrappedKey)];
        CodedWriter writer = CodedWriter.newInstance(bytes);
        writer.writeString(1, certificateId);
        writer.writeBytes(2, wrappedKey);
        return Base64Codec.encode(bytes, 10);
    }

    @Test
    public void theServiceIsTheOneThePayloadNames() throws Exception {
        assertEquals("service-7", new OfflineAuthPayload(payload("service-7")).getServiceId());
    }

    @Test
    public void aMissingOrMalformedPayloadNamesTheFallback() throws Exception {
        String cutShort = payload("service-7").substring(0, 6);
        assertEquals(L.a(1882), new OfflineAuthPayload(cutShort).getServiceId());
        assertEquals(L.a(1882), new OfflineAuthPayload(null).getServiceId());
    }
}
