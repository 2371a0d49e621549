/*
 * Singleton DeviceDigestStore that also acts as a Broadcaster. It passes the injected device
 * properties and store factory to its parent together with a fixed string-table entry.
 */
package ch.app;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

@Singleton
public class DefaultStorage extends DeviceDigestStore implements Broadcaster {

    @Inject
    public DefaultStorage(@NonNull final DeviceProperties deviceProperties,
                   @NonNull final StoreFactory2 storeFactory) {
        super(deviceProperties, storeFactory, StringTable.get(2080));
    }
}
