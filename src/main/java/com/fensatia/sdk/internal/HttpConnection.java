/*
 * Wraps a URLConnection, opened from a URL string, as a DataConnection with output enabled. For
 * HTTP, automatic redirects are turned off, so a redirect response reaches the caller instead of
 * being followed. Each open method checks that the connection is still set, marks connected and
 * hands out the underlying stream. close disconnects an HTTP connection and clears the field, so
 * every open method then throws IOException.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

final class HttpConnection implements DataConnection {
    public URLConnection connection;
    /**
     * Set to true once any stream is requested; close leaves it unchanged.
     */
    public boolean connected = false;

    public HttpConnection(java.lang.String str) throws IOException {
        URL url;
        try {
            url = new URL(str);
        } catch (MalformedURLException e) {
            // A malformed URL is reported as an IOException carrying the original exception's
            // text, which keeps to the constructor's declared exception.
            throw new IOException(e.toString());
        }
        URLConnection openConnection = url.openConnection();
        this.connection = openConnection;
        openConnection.setDoOutput(true);
        URLConnection current = this.connection;
        if (current instanceof HttpURLConnection) {
            ((HttpURLConnection) current).setInstanceFollowRedirects(false);
        }
    }

    @Override // com.fensatia.sdk.internal.DataConnection
    public final InputStream openInputStream() throws IOException {
        URLConnection current = this.connection;
        if (current == null) {
            throw new IOException();
        }
        this.connected = true;
        return current.getInputStream();
    }

    @Override // com.fensatia.sdk.internal.DataConnection
    public final DataInputStream openDataInputStream() throws IOException {
        return new DataInputStream(openInputStream());
    }

    @Override // com.fensatia.sdk.internal.DataConnection
    public final OutputStream openOutputStream() throws IOException {
        URLConnection current = this.connection;
        if (current == null) {
            throw new IOException();
        }
        this.connected = true;
        return current.getOutputStream();
    }

    @Override // com.fensatia.sdk.internal.DataConnection
    public final DataOutputStream openDataOutputStream() throws IOException {
        URLConnection current = this.connection;
        if (current == null) {
            throw new IOException();
        }
        this.connected = true;
        return new DataOutputStream(current.getOutputStream());
    }

    @Override // com.fensatia.sdk.internal.DataConnection
    public final void close() throws IOException {
        URLConnection current = this.connection;
        if (current == null) {
            // A second close does nothing, because the first one already cleared the field.
            return;
        }
        if (current instanceof HttpURLConnection) {
            ((HttpURLConnection) current).disconnect();
        }
        this.connection = null;
    }
}
