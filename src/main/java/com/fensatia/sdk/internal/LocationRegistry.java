/*
 * Gathers location and weather context by running every collector of two sources at one timestamp,
 * then returns both result maps through a single callback. collect builds the two sources from the
 * input maps, and dispatch starts each source's collectors, storing every reported entry in its
 * source by key. A shared Completion is signalled per source once that source's result count
 * matches its collector count. It forwards both maps only when each map also matches the size of
 * its input map.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

import com.fensatia.sdk.listener.LocationPermissionListener;

import java.util.Collection;
import java.util.Map;

public final class LocationRegistry implements ContextCollector {

    /**
     * Context, looper and listener are all handed to the location source; the weather source gets
     * only the context.
     */
    private final Context context;

    private final Looper looper;

    private final LocationPermissionListener listener;


    public LocationRegistry(final Context context, final Looper looper,
                            final LocationPermissionListener listener) {

        this.context = context;
        this.looper = looper;
        this.listener = listener;
    }

    private void dispatch(final ContextSource source, final long timestamp,
                          final Completion completion) {
        final Collection<DataCollector> entries = source.collectors();
        for (final DataCollector entry : entries) {
            entry.collect(timestamp, new DataCollector.Callback() {

                @Override
                public void onCollected(final java.lang.String key, final Map<java.lang.String, java.lang.String> values,
                                        final CollectionStatus status) {
                    CollectedData.Entry info = new CollectedData.Entry();
                    info.values = values;
                    info.status = status;
                    source.putResult(key, info);
                    if (source.results().size() == entries.size()) {
                        completion.onComplete();
                    }
                }
            });
        }
    }

    @Override
    public void collect(final Map<java.lang.String, Map<java.lang.String, java.lang.String>> locationsData,
                                 final Map<java.lang.String, Map<java.lang.String, java.lang.String>> weatherData,
                                 final long timestamp, final ContextCollector.Callback callback) {
        final ContextSource locationProvider = new IdentifierProviders(locationsData, context, looper, listener);
        final ContextSource weatherProvider = new CheckRegistry(weatherData, context);
        final int locationsSize = locationsData.size();
        final int weatherSize = weatherData.size();
        // With both inputs empty no collector would ever report, so the callback gets the sources'
        // results at once.
        if (locationsSize == 0 && weatherSize == 0) {
            callback.contextResults(locationProvider.results(), weatherProvider.results());
            return;
        }
        final Completion completion = new Completion() {

            @Override
            public void onComplete() {
                Map<java.lang.String, CollectedData.Entry> locations = locationProvider.results();
                Map<java.lang.String, CollectedData.Entry> weather = weatherProvider.results();
                // Each source signals on its own, so only the later signal passes this check. With
                // 2 location and 1 weather entries, weather finishing first sees 0 of 2 locations
                // and waits.
                if (locations.size() == locationsSize && weather.size() == weatherSize) {
                    callback.contextResults(locations, weather);
                }
            }
        };
        dispatch(locationProvider, timestamp, completion);
        dispatch(weatherProvider, timestamp, completion);
    }

    public interface Completion {
        void onComplete();
    }
}
