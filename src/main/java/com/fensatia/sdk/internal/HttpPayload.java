/*
 * Sends a serialized message in one HTTP request and returns the whole response body,
 * disconnecting afterwards whether or not the exchange succeeded.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.strings.StringTable;

abstract class HttpPayload implements PayloadTransport {
    private final UserAgentProvider userAgentProvider;

    public HttpPayload(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    public final byte[] send(HttpURLConnection connection, byte[] serializedMessage) throws IOException {
        connection.setDoOutput(true);
        // The body is streamed with a declared length, so exactly serializedMessage.length bytes
        // must be written; redirects are not followed, so a 3xx reply comes back as its own
        // response code.
        connection.setFixedLengthStreamingMode(serializedMessage.length);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod(StringTable.get(2275));
        connection.setRequestProperty("Host", connection.getURL().getHost());
        connection.setRequestProperty("Cache-Control", "no-cache");
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        connection.setRequestProperty("User-Agent", userAgentProvider.userAgent());
        try {
            OutputStream out = connection.getOutputStream();
            out.write(serializedMessage);
            out.flush();
            InputStream in = connection.getInputStream();
            int code = connection.getResponseCode();
            // Any code other than 200, such as a redirect or a 204, fails here instead of
            // returning an empty or unrelated body.
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP response code: " + code);
            }
            return StreamUtils.readFully(in);
        } finally {
            connection.disconnect();
        }
    }
}
