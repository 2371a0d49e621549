/*
 * Extends java.net.CookieManager so that cookies received on HTTP responses are also written into
 * the Android WebView cookie manager. put first lets the base class store the cookies, then
 * forwards the matching header values to setCookie2, which applies each one on the main thread and
 * flushes it. The clear methods empty both stores together, and the constructor wipes them unless
 * the config's cache type is DISK. If getInstance throws, the WebView field stays null and only
 * the java.net store is used.
 */
package ch.app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ch.clx.map.browser.SecureBrowserCacheType;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

/**
 * Cookie manager that also writes received cookies to the WebView cookie manager.
 *
 */
@Singleton
public class SecureCookieManager extends CookieManager {
   public android.webkit.CookieManager webCookieManager;

   @Inject
   public SecureCookieManager(SecureBrowserConfig config) {
      // A null store makes the base class use its default in-memory store; ACCEPT_ORIGINAL_SERVER
      // accepts only cookies whose domain matches the server that sent them.
      super(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);

      try {
         webCookieManager = android.webkit.CookieManager.getInstance();

         // Example: with allowCache DISK, existing WebView cookies are kept; any other value wipes
         // both stores during construction.
         if (config.allowCache != SecureBrowserCacheType.DISK) {
            clearAllCookies();
         }

         // Always accept cookies...
         webCookieManager.setAcceptCookie(true);
      } catch (RuntimeException ignored) {
         // WebView cookie manager not available
      }
   }

   public void clearSessionCookies() {
      // Goes through super because this class's own getCookieStore throws.
      super.getCookieStore().removeAll();

      if (webCookieManager != null) {
         // The null callback means the result of the removal is not reported back.
         webCookieManager.removeSessionCookies(null);
      }
   }

   public void clearAllCookies() {
      super.getCookieStore().removeAll();

      if (webCookieManager != null) {
         webCookieManager.removeAllCookies(null);
      }
   }

   @Override
   public CookieStore getCookieStore() {
      // Any caller, including one that sees only the java.net.CookieManager type, gets an
      // UnsupportedOperationException here; the methods in this class reach the store through
      // super instead.
      throw new UnsupportedOperationException();
   }

   public final void setCookie2(@NonNull final String name, @NonNull final String value) {
      // Posting to the main looper moves the WebView call onto the UI thread. Because the work is
      // always posted, setCookie2 returns before the cookie is written.
      final Handler handler = new Handler(Looper.getMainLooper());

      handler.post(new Runnable() {
         @Override
         public void run() {
            // The field is read again on the main thread and the work is skipped when it is null,
            // as it is if the constructor could not obtain the WebView manager.
            if (getWebCookieManager(SecureCookieManager.this) == null) {
               return;
            }
            getWebCookieManager(SecureCookieManager.this).setCookie(name, value);
            // flush writes the cookie to persistent storage now instead of waiting for the
            // WebView's own sync.
            getWebCookieManager(SecureCookieManager.this).flush();
         }
      });
   }

   @Override
   public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
      // The base class records the cookies before they are mirrored into the WebView.
      super.put(uri, responseHeaders);

      if (uri == null || responseHeaders == null) {
         return;
      }

      for (String key : responseHeaders.keySet()) {
         // Header names are compared case-insensitively, so set-cookie2 and SET-COOKIE2 also
         // match.
         if (!StringTable.getString(1531).equalsIgnoreCase(key) &&
                 !"Set-Cookie2".equalsIgnoreCase(key)) {
            continue;
         }

         for (String value : responseHeaders.get(key)) {
            // The full request URI is used as the cookie's URL, and each header value is posted
            // separately; a header with three values queues three setCookie calls.
            setCookie2(uri.toString(), value);
         }
      }
   }

   /**
    * Static accessor that the Runnable in setCookie2 uses to read the field.
    */
   public static android.webkit.CookieManager getWebCookieManager(SecureCookieManager manager) {
      return manager.webCookieManager;
   }
}
