package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import ch.clx.map.hardening.IHardeningProvider.HardeningResponse;
import ch.clx.map.hardening.PinningBehavior;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The URL check of the secure browser: the ACL read by HardeningModule allows its hosts
 * ("*.domain" covers subdomains, not the domain itself); other hosts get the response of the
 * pinning behaviour.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlHardeningProviderTest {

    private UrlHardeningProvider provider(PinningBehavior behavior) {
        Map<String, List<String>> hosts = new LinkedHashMap<>();
        hosts.put("bank.example", Collections.emptyList());
        hosts.put("*.example.org", Collections.singletonList("sha256/AAAA"));
        Storage storage = fake(Storage.class, (name, args) ->
                name.equals("get") && "ACL".equals(args[0]) ? new AccessControlConfiguration(hosts) : null);
        HardeningSettings settings = fake(HardeningSettings.class,
                (name, args) -> name.equals("getPinningBehavior") ? behavior : null);
        AccessControlConfiguration acl = new HardeningModule().provideAclConfiguration(storage);
        return new UrlHardeningProvider(acl, settings, fake(Logger3.class, (name, args) -> null));
    }

    @Test
    public void aclHostsAreAllowedAndOthersGetThePinningBehaviour() {
        UrlHardeningProvider shutdown = provider(PinningBehavior.SHUTDOWN);

        assertEquals(HardeningResponse.ALLOW, shutdown.evaluate(Uri.parse("https://bank.example/login")));
        assertEquals(HardeningResponse.ALLOW, shutdown.evaluate(Uri.parse("https://api.example.org/x")));
        assertFalse(shutdown.isAllowed(Uri.parse("https://example.org/")));
        assertEquals(HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN,
                shutdown.evaluate(Uri.parse("https://evil.test/")));

        UrlHardeningProvider inform = provider(PinningBehavior.INFORM_USER);
        assertEquals(HardeningResponse.ALLOW_AND_INFORM, inform.evaluate(Uri.parse("https://evil.test/")));
        assertTrue(inform.isAllowed(Uri.parse("https://BANK.example/")));
        assertEquals(HardeningResponse.ALLOW, provider(PinningBehavior.LOG).getDefaultResponse());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.apply(method.getName(), args));
    }
}
