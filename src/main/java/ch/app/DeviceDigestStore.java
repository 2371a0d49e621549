/*
 * Records which task results were sent by storing each message's bytes, with the device id
 * appended when there is one, under the item's id. shouldSend recomputes that value and compares
 * it with what markSent stored.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class DeviceDigestStore implements ItemRegistry {
    @NonNull
    public final DeviceProperties deviceInfo;
    @NonNull
    public final VersionedFileStorage storage;

    public DeviceDigestStore(
            @NonNull final DeviceProperties deviceInfo, @NonNull final StoreFactory2 fileStorage, final String storageName) {
        this.deviceInfo = deviceInfo;
        this.storage = fileStorage.openStore(storageName);
    }

    @Override
    public void markSent(final TaskResult item) {
        storage.put(item.getId(), toBytesWithDeviceId(item.getMessage()));
    }

    // True when nothing is stored for the item yet or the stored bytes differ.
    @Override
    public boolean shouldSend(final TaskResult item) {
        final byte[] value = storage.getBytes(item.getId());
        if (value.length == 0) {
            return true;
        }

        // Example: message "ok" marked sent with device id "D1" stored "okD1"; if the device id
        // later reads "D2", the bytes differ and the item is sent again.
        return !MessageDigest.isEqual(toBytesWithDeviceId(item.getMessage()), value);
    }

    public final byte[] toBytes(final String value) {
        return value.getBytes();
    }

    public final byte[] toBytesWithDeviceId(final String digest) {
        final String deviceId = deviceInfo.getDeviceId();
        if (deviceId == null) {
            return toBytes(digest);
        }

        return toBytes(digest + deviceId);
    }
}
