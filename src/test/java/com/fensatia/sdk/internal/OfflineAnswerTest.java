package com.fensatia.sdk.internal;

import static com.fensatia.sdk.internal.ProtoBytes.concat;
import static com.fensatia.sdk.internal.ProtoBytes.field;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Button;

import org.junit.Test;

/**
 * The offline answer's seed (ConnectionManager's OTP request for an offline auth): made from the
 * cached offline payload and the button the user picked.
 */
public class OfflineAnswerTest {

    /** An offline auth with an Approve and a Reject button, answered by generator version. */
    private static OfflineAuthCodec.Payload payload(String id, String version) throws Exception {
        byte[] body = concat(field(1, "Pay 10 EUR?"),
                field(5, concat(field(1, "Approve"), field(2, "positive"))),
                field(5, concat(field(1, "Reject"), field(2, "negative"))));
        return OfflineAuthCodec.Payload.parse(concat(field(1, id), field(3, body), field(4, version)));
    }

    /**
     * The auth as the provider reads it: only its selected button. (OfflineAuthImpl cannot be built
     * here: its constructor loads a class named by a hidden string, a placeholder in this build.)
     */
    private static Auth selecting(OfflineAuthCodec.Payload shown, int button) {
        String label = shown.getBody().getButtons().get(button).getLabel();
        Button selected = (Button) Proxy.newProxyInstance(Button.class.getClassLoader(), new Class<?>[]{Button.class},
                (proxy, method, args) -> method.getName().equals("getLabel") ? label : null);
        return (Auth) Proxy.newProxyInstance(Auth.class.getClassLoader(), new Class<?>[]{Auth.class},
                (proxy, method, args) -> method.getName().equals("getSelectedButton") ? selected : null);
    }

    private static byte[] seed(OfflineAuthCodec.Payload cached, int button) {
        OfflineAuthCacheProvider cache = new OfflineAuthCacheProvider();
        cache.save(cached);
        return new OfflineAuthOtpProvider(cache, new OtpGeneratorFactory())
                .generateOtp(selecting(cached, button)).getSeedData();
    }

    @Test
    public void eachButtonOfEachAuthGivesItsOwnSeed() throws Exception {
        OfflineAuthCodec.Payload first = payload("auth-1", "1.0");
        byte[] approve = seed(first, 0);
        assertArrayEquals(approve, seed(first, 0));
        assertFalse(Arrays.equals(approve, seed(first, 1)));
        assertFalse(Arrays.equals(approve, seed(payload("auth-2", "1.0"), 0)));
    }

    @Test
    public void noCachedPayloadOrAnUnknownVersionGivesNoSeed() throws Exception {
        Auth auth = selecting(payload("auth-1", "1.3"), 0);
        assertThrows(OfflineAuthException.class, () ->
                new OfflineAuthOtpProvider(new OfflineAuthCacheProvider(), new OtpGeneratorFactory()).generateOtp(auth));
        OfflineAuthCodec.Payload later = payload("auth-1", "2.0");
        assertThrows(IllegalArgumentException.class, () -> seed(later, 0));
    }
}
