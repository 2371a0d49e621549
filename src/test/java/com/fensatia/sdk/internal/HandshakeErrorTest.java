package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service's last error, which SecureClient reports (getLastErrorMessage, the config check's
 * error code), is the failed handshake reply its protocol state holds.
 */
@RunWith(RobolectricTestRunner.class)
public class HandshakeErrorTest {
    private static RegistrationStateHolder deliver(String reply) throws Exception {
        RegistrationStateHolder holder = new DefaultRegistrationStateHolder();
        HandshakeHandler.handle(holder::setState, reply);
        return holder;
    }

    @Test
    public void aFailedHandshakeIsTheLastErrorWithItsReceiptMessage() throws Exception {
        ErrorInfo error = deliver("{\"name\":\"handshake\",\"version\":\"1.15\","
                + "\"receipt\":{\"error_code\":27,\"error_message\":\"Device blocked\"}}").getLastError();
        assertEquals("27", error.code);
        assertEquals("Device blocked", error.message);
    }

    @Test
    public void noErrorBeforeAReplyNorAfterASuccessfulOne() throws Exception {
        assertNull(new DefaultRegistrationStateHolder().getLastError());
        RegistrationStateHolder holder = deliver("{\"name\":\"handshake\",\"version\":\"1.15\","
                + "\"receipt\":{\"error_code\":0},"
                + "\"handshake\":{\"registration_state\":\"registered\",\"auth_waiting\":false}}");
        assertNull(holder.getLastError());
        assertEquals("registered", holder.getState().registrationState);
    }
}
