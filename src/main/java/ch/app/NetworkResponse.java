/*
 * Holds an HTTP response's status, headers, MIME type, encoding, reason phrase and body stream,
 * and converts it to a WebResourceResponse. The conversion drops statuses below 100, turns
 * redirects into an empty text body and fills in a missing reason phrase. isSuccess and isRedirect
 * classify the status by range and are reused by the conversion and by isCacheable.
 */
package ch.app;

import android.webkit.WebResourceResponse;

import app.strings.StringTable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

public class NetworkResponse {
    /**
     * Shared placeholder with status 0 and no headers or body. toWebResourceResponse returns null
     * for it, since 0 is below 100.
     */
    public static final NetworkResponse EMPTY = new NetworkResponse(0, null);
    public final InputStream data;
    public final String encoding;
    public final Map<String, String> responseHeaders;
    public final String mimeType;
    public final String reasonPhrase;
    public final int statusCode;

    public NetworkResponse(int statusCode, Map<String, String> responseHeaders) {
        this(null, null, statusCode, null, responseHeaders, null);
    }

    public NetworkResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.responseHeaders = responseHeaders;
        this.data = data;
    }

    public static NetworkResponse throwHandshakeFailure() throws IOException {
        throw new SSLHandshakeException(StringTable.get(1524));
    }

    public static NetworkResponse empty() {
        return EMPTY;
    }

    public WebResourceResponse toWebResourceResponse() {
        // A response with a status below 100 is not passed on, whatever its other fields hold,
        // since WebResourceResponse does not accept such a status.
        if (this.statusCode < 100) {
            return null;
        }
        // A 3xx status such as 302 becomes an empty utf-8 text/plain body with the default status.
        // Its headers, including Location, are not forwarded.
        if (!this.isSuccess() && this.isRedirect()) {
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }
        String phrase = this.reasonPhrase;
        // The full WebResourceResponse constructor rejects an empty reason phrase, so one is
        // supplied here. For example, a 404 without a phrase gets Unknown Error and a 204 gets OK.
        if (phrase == null || phrase.length() == 0) {
            phrase = this.isSuccess() ? "OK" : "Unknown Error";
        }
        return new WebResourceResponse(this.mimeType, this.encoding, this.statusCode, phrase, this.responseHeaders, this.data);
    }

    public InputStream getData() {
        return this.data;
    }

    public String getEncoding() {
        return this.encoding;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public boolean isCacheable() {
        boolean cacheable = false;
        if (!this.isSuccess()) {
            return false;
        }
        // Only a header value exactly equal to public or private counts, so a combined value such
        // as public, max-age=60 gives false.
        String cacheControl = this.responseHeaders.get("Cache-Control");
        if ("public".equals(cacheControl) || "private".equals(cacheControl)) {
            cacheable = true;
        }
        return cacheable;
    }

    public boolean isRedirect() {
        int code = this.statusCode;
        // Upper bounds are exclusive: 300 to 399 is a redirect and 200 to 299 is a success.
        return code >= 300 && code < 400;
    }

    public boolean isSuccess() {
        int code = this.statusCode;
        return code >= 200 && code < 300;
    }

    public Object getRedirectLocation() {
        return this.responseHeaders.get("Location");
    }
}
