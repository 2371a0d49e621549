/*
 * Callback that SessionRegistry invokes with a device entry when it broadcasts a change.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface DeviceListener {
    void onDeviceChanged(@NonNull TaskResult device);
}
