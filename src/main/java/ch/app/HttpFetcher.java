/*
 * Fetches a URI over HTTP on a four-thread pool and hands back a jdeferred promise. loadAndDecode
 * wraps a FetchTask in a FutureTask and queues it. The task opens the connection, feeds the
 * response stream to the caller's parser, and its callback settles the promise through complete.
 * loadText is loadAndDecode with readStream as the parser. The promise is resolved or rejected on
 * a pool thread, not on the caller's thread.
 */
package ch.app;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import ch.clx.map.hardening.IHardeningProvider;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.strings.StringTable;

public class HttpFetcher implements UriContentLoader {
    @NonNull
    public final IHardeningProvider hardeningProvider;
    @NonNull
    public final ExecutorService executor = Executors.newFixedThreadPool(4);

    @Inject
    public HttpFetcher(@NonNull IHardeningProvider hardeningProvider) {
        this.hardeningProvider = hardeningProvider;
    }

    public static IHardeningProvider getHardeningProvider(HttpFetcher fetcher) {
        return fetcher.hardeningProvider;
    }

    public static String readStream(InputStream stream) {
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // stream as one string. The charset name comes from a string-table entry.
        Scanner s = new Scanner(stream, StringTable.get(419)).useDelimiter("\\A");
        // An empty stream has no token, so the result is the empty string rather than an
        // exception.
        return s.hasNext() ? s.next() : "";
    }

    @Override
    public <T> Promise<T, Object, Object> loadAndDecode(@NonNull Uri uri, @NonNull Invoker<T, InputStream> parser) {
        DeferredObject<T, Object, Object> promise = new DeferredObject<>();
        FetchTask<T> task = new FetchTask<>(uri, parser, fetched -> complete(promise, fetched));
        FutureTask<Object> future = new FutureTask<>(task);
        executor.execute(future);
        return promise.promise();
    }

    @Override
    public Promise<String, Object, Object> loadText(@NonNull Uri uri) {
        return loadAndDecode(uri, HttpFetcher::readStream);
    }

    public static <T> void complete(DeferredObject<T, Object, Object> promise, FetchTask<T> fetched) {
        // The error is checked first, so a task with no error resolves even when the parser
        // returned null.
        if (fetched.getError() != null) {
            promise.reject(fetched.getError());
        } else {
            promise.resolve(fetched.getResult());
        }
    }

    public class FetchTask<T> implements Callable<Object> {
        public final Uri uri;
        public final Invoker<T, InputStream> parser;
        public final Callback2<FetchTask<T>> callback;
        public Exception error;
        public T result;

        public FetchTask(Uri uri, Invoker<T, InputStream> parser, Callback2<FetchTask<T>> callback) {
            this.uri = uri;
            this.parser = parser;
            this.callback = callback;
        }

        public Exception getError() {
            return error;
        }

        public T getResult() {
            return result;
        }

        @Override
        public Object call() {
            try {
                HttpURLConnection connection = (HttpURLConnection) getHardeningProvider(HttpFetcher.this).inspect(uri).open();
                // Connecting and each read wait at most 5000 ms. A timeout throws and becomes the
                // task's error.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // When the URI carries user info, it is sent as an Authorization header made of a
                // string-table prefix followed by the Base64 of its UTF-8 bytes, without line
                // breaks.
                if (uri.getEncodedUserInfo() != null) {
                    connection.setRequestProperty("Authorization", StringTable.get(726) + new String(Base64.encode(uri.getEncodedUserInfo().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8));
                }
                // Try-with-resources closes the stream before the finally block disconnects the
                // connection.
                try (InputStream stream = new BufferedInputStream(connection.getInputStream())) {
                    result = parser.invoke(stream);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // A failure in opening the connection, in the cast to HttpURLConnection, in
                // reading or in the parser is stored rather than thrown, so the promise is
                // rejected with it.
                error = e;
            } finally {
                // Runs on success and on failure alike, so the promise is settled whether or not
                // an exception occurred.
                callback.invoke(this);
            }
            return this;
        }
    }
}
