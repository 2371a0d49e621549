package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The page's cookies as HttpCookies: a URL without cookies gives none, and a value is kept whole.
 */
@RunWith(RobolectricTestRunner.class)
public class CookieStoreImplTest {

    @Test
    public void aUrlWithoutCookiesGivesNone() {
        assertTrue(new CookieStoreImpl(new QuietLogger()).getCookies("https://bank.example/").isEmpty());
    }

    @Test
    public void aValueEndingInEqualsSignsIsKeptWhole() {
        CookieManager.getInstance().setCookie("https://bank.example/", "sid=YWJjZA==");

        Set<HttpCookie> cookies = new CookieStoreImpl(new QuietLogger()).getCookies("https://bank.example/");

        assertEquals(1, cookies.size());
        assertEquals("YWJjZA==", cookies.iterator().next().getValue());
    }
}
