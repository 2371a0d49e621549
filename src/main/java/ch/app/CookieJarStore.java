/*
 * Merges the cookies of several CookieHandler2 sources into one set per URL. setListener adds
 * sources to a weak-keyed set, so a source no longer referenced elsewhere can drop out after
 * garbage collection without any removal call.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.net.HttpCookie;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import app.strings.StringTable;

public class CookieJarStore implements CookieStore3 {
    public final Set<CookieHandler2> sources = Collections.newSetFromMap(new WeakHashMap<>());
    @NonNull
    public final Logger3 logger;

    @Inject
    public CookieJarStore(@NonNull Logger3 logger) {
        this.logger = logger;
    }

    /**
     * With no sources the result is an empty set; cookies that HttpCookie.equals treats as equal
     * (same name, domain and path) collapse into one across sources.
     */
    @Override
    public Set<HttpCookie> getCookies(String url) {
        return sources.stream().flatMap(source -> CookieJarStore.streamCookies(url, source)).collect(Collectors.toSet());
    }

    /**
     * Registering the same source a second time logs an error and leaves the set unchanged.
     */
    @Override
    public void setListener(CookieHandler2 source) {
        if (sources.contains(source)) {
            logger.logSevere(StringTable.get(1644));
        } else {
            sources.add(source);
        }

    }

    public static Stream<HttpCookie> streamCookies(String url, CookieHandler2 source) {
        return source.getCookies(url).stream();
    }
}
