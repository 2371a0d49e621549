/*
 * Holds a web request's URI, method, headers and main-frame and redirect flags, either passed in
 * directly or copied from an Android WebResourceRequest. A null method falls back to a value from
 * StringTable, and a null header map becomes an empty HashMap, so neither field is ever null.
 * Headers are read through an unmodifiable view but can still be added to with addRequestHeaders.
 */
package ch.app;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringTable;

/**
 * Simple web request representation.
 */
public class WebRequest {
  public final Map<String, String> requestHeaders;
  public final String method;
  public final Uri uri;
  public final boolean mainFrame;
  public final boolean redirect;

  public WebRequest(Uri uri,
                    @Nullable String method,
                    @Nullable Map<String, String> requestHeaders,
                    boolean isMainFrame,
                    boolean isRedirect) {
    this.uri = uri;
    this.method = method == null ? StringTable.get(1700) : method;
    // A map passed in by the caller is kept as is, not copied. addRequestHeaders therefore writes
    // into the caller's map, and Map.putAll throws if that map is unmodifiable.
    this.requestHeaders = requestHeaders == null ? new HashMap<>() : requestHeaders;
    this.mainFrame = isMainFrame;
    this.redirect = isRedirect;
  }

  public WebRequest(WebResourceRequest request) {
    this(request.getUrl(), request.getMethod(), request.getRequestHeaders(),
        request.isForMainFrame(), request.isRedirect());
  }

  public Map<String, String> getRequestHeaders() {
    // The view reflects later changes to the underlying map, including those made by
    // addRequestHeaders.
    return Collections.unmodifiableMap(requestHeaders);
  }

  public String getMethod() {
    return method;
  }

  public Uri getUri() {
    return uri;
  }

  public boolean isNonGet() {
    // The comparison is case-sensitive, so a method stored as "get" counts as non-GET.
    return !"GET".equals(method);
  }

  public boolean isMainFrame() {
    return mainFrame;
  }

  public boolean isRedirect() {
    return redirect;
  }

  /**
   * Adds additional HTTP request headers to existing ones
   */
  public void addRequestHeaders(@NonNull Map<String, String> requestHeaders) {
    // Keys that already exist are overwritten by the new values.
    this.requestHeaders.putAll(requestHeaders);
  }

  /**
   * Writes the optional body to the output stream; writes nothing by default.
   */
  public void writeBody(OutputStream outputStream) throws IOException {

  }
}
