/*
 * Per-host cookie lookup that may return null, with a CookieHandler2 listener set through
 * setListener.
 */
package ch.app;

import androidx.annotation.Nullable;

import java.net.HttpCookie;
import java.util.Set;

public interface CookieStore3 {
  void setListener(CookieHandler2 listener);

  @Nullable
  Set<HttpCookie> getCookies(String host);
}
