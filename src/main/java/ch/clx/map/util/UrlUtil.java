package ch.clx.map.util;

import app.strings.StringTable;

public final class UrlUtil {

  public static final String ABOUT_BLANK = "about:blank";

  /**
   * Checks if the provided url equals the stored special url.
   *
   * @param url url to be checked
   * @return true if the url matches
   */
  public static boolean isSpecialUrl(String url) {
    // The comparison is called on the table entry, so a null url gives false rather than an
    // exception.
    return StringTable.get(1339).equals(url);
  }

  public enum UrlScheme {
    CLX("vendor.example"),
    FILE("file"),
    DATA("data"),
    BLOB("blob"),
    HTTP("http"),
    HTTPS("https"),
    MAIL("mailto"),
    TEL("tel");

    private String scheme;

    UrlScheme(String scheme) {
      this.scheme = scheme;
    }

    /**
     * Exact, case-sensitive match against the bare scheme, such as "https", with no trailing
     * colon.
     */
    public boolean schemeEquals(String urlScheme) {
      return scheme.equals(urlScheme);
    }

    @Override
    public String toString() {
      return scheme;
    }
  }
}
