/*
 * Parses a connection string into a StreamConnection. The scheme before the first ':' picks the
 * type: stream and socket build a SocketConnection from a host and a numeric port, and http and
 * https wrap the string in an HttpConnection. An optional part after the first ';' gives a local
 * bind address and port, and it is cut off before the main part is parsed. Null or malformed input
 * raises IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.strings.StringTable;

public final class NameValue {
    public static StreamConnection parse(java.lang.String url) throws IOException {
        StreamConnection connection;
        java.lang.String address;
        int bindPort;

        if (url == null) {
            throw new IOException("Connection Url is empty.");
        }
        // Without any colon there is no scheme, so a bare host name is rejected here.
        if (url.indexOf(':') < 0) {
            throw new IOException("Unsupported protocol: " + url);
        }
        java.lang.String protocol = url.substring(0, url.indexOf(':'));
        int indexOf = url.indexOf(';');
        java.lang.String errorMessage = StringTable.get(1995);
        // Optional bind part after ';'
        if (indexOf > 0) {
            java.lang.String str2 = url.substring(indexOf + 1);
            url = url.substring(0, indexOf);
            int lastIndexOf = str2.lastIndexOf(':');
            // Rejects a bind part whose last colon is its final character, which would leave an
            // empty port string.
            if (str2.length() <= lastIndexOf + 1) {
                throw new IOException("No bind port specified.");
            }
            java.lang.String portNumString = str2.substring(lastIndexOf + 1);
            try {
                bindPort = Integer.parseInt(portNumString);
            } catch (Exception unused) {
                throw new IOException(errorMessage);
            }
            // The first 7 characters of the bind part are skipped; if its last colon is at index
            // 20, the address is characters 7 through 19.
            address = str2.substring(7, lastIndexOf);
        } else {
            bindPort = 0;
            address = null;
        }
        if (protocol.equals("stream")) {
            int lastIndexOf2 = url.lastIndexOf(':');
            if (url.length() <= lastIndexOf2 + 1) {
                throw new IOException("No port specified.");
            }
            java.lang.String portNumString = url.substring(lastIndexOf2 + 1);
            int port;
            try {
                port = Integer.parseInt(portNumString);
            } catch (Exception unused2) {
                throw new IOException(errorMessage);
            }
            java.lang.String address2 = url.substring(9, lastIndexOf2);
            // With no bind part, address is null and the plain constructor is used; a bind port of
            // -1 also drops the bind address.
            if (address != null && bindPort != -1) {
                // The trailing byte argument selects a different SocketConnection constructor from
                // the one the socket branch uses.
                connection = new SocketConnection(address2, port, address, bindPort, (byte) 0);
            } else {
                connection = new SocketConnection(address2, port, (byte) 0);
            }
        } else if (protocol.equals("http")) {
            // The whole string is passed on unchanged, apart from any ';' part already removed.
            connection = new HttpConnection(url);
        } else if (protocol.equals("socket")) {
            int lastIndexOf3 = url.lastIndexOf(':');
            if (url.length() <= lastIndexOf3 + 1) {
                throw new IOException("No port specified.");
            }
            java.lang.String portNumString = url.substring(lastIndexOf3 + 1);
            int port;
            try {
                port = Integer.parseInt(portNumString);
            } catch (Exception unused3) {
                throw new IOException(errorMessage);
            }
            java.lang.String address3 = url.substring(9, lastIndexOf3);
            if (address != null && bindPort != -1) {
                connection = new SocketConnection(address3, port, address, bindPort);
            } else {
                connection = new SocketConnection(address3, port);
            }
        } else if (protocol.equals("https")) {
            connection = new HttpConnection(url);
        } else {
            throw new IOException("Unsupported protocol: " + url);
        }
        return connection;
    }
}
