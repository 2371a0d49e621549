package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Button;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class HmacSignerTest {

    /** An auth of service "svc" with the given button selected (only what the signer reads). */
    private static Auth auth(String label) {
        Button button = (Button) Proxy.newProxyInstance(Button.class.getClassLoader(), new Class<?>[]{Button.class},
                (proxy, method, args) -> method.getName().equals("getLabel") ? label : null);
        return (Auth) Proxy.newProxyInstance(Auth.class.getClassLoader(), new Class<?>[]{Auth.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTimestamp":
                            return 1_700_000_000_000L;
                        case "getId":
                            return "auth-1";
                        case "getServiceId":
                            return "svc";
                        case "getSelectedButton":
                            return button;
                        default:
                            return null;
                    }
                });
    }

    @Test
    public void answerDigitsAreCombinedWithTheButtonsOtp() {
        KeyDerivationService keys = serviceId -> new byte[]{1, 2, 3};
        String allow = new HmacSigner(keys, auth("Allow")).sign("42");
        // short content is padded to six digits, and the answer is as long as the padded content
        assertTrue(allow, allow.matches("[0-9]{6}"));
        assertEquals(allow, new HmacSigner(keys, auth("Allow")).sign("000042"));
        assertEquals(8, new HmacSigner(keys, auth("Allow")).sign("12345678").length());
        // the selected button keys the OTP
        assertNotEquals(allow, new HmacSigner(keys, auth("Deny")).sign("42"));
        assertThrows(SigningException.class, () -> new HmacSigner(keys, auth("Allow")).sign("4x"));
    }
}
