/*
 * Singleton in-memory store of TaskResult entries keyed by id, with weakly held DeviceListener
 * callbacks. remove stores an entry and, when the entry is new, broadcast delivers it to every
 * live listener. Both registration and broadcast first call pruneListeners to drop cleared
 * references, so registration never keeps a listener alive.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionRegistry implements ItemStore {

    public final Map<String, TaskResult> sessions = new HashMap<>();

    public List<WeakReference<DeviceListener>> listeners = new ArrayList<>();

    @Inject
    public SessionRegistry() {}

    // region ItemStore implementation

    @Override
    public TaskResult findByName(@NonNull String id) {
        return sessions.get(id);
    }

    @NonNull
    @Override
    public List<TaskResult> getAll() {
        // Returns a new list sorted by id, so callers see a stable order that does not depend on
        // HashMap iteration.
        return sessions.values().stream().sorted(Comparator.comparing(TaskResult::getId))
                .collect(Collectors.toList());
    }

    @Override
    public void addListener(@NonNull DeviceListener listener) {
        pruneListeners();

        // Identity comparison, so adding the same listener twice keeps a single reference.
        boolean alreadyRegistered = listeners.stream()
                .anyMatch(weakListener -> isSameListener(listener, weakListener));

        if (!alreadyRegistered) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    @Override
    public void remove(@NonNull TaskResult device) {
        String id = device.getId();
        // Whatever the previous entry was, the map ends up holding this device. Example: the first
        // call for id "a" broadcasts it, and a later call for "a" whose stored entry also has id
        // "a" replaces it silently.
        sessions.compute(id, (key, oldDevice) -> replaceIfChanged(id, device, key, oldDevice));
    }

    private TaskResult replaceIfChanged(String id, TaskResult newDevice, String key,
                                     TaskResult oldDevice) {
        if (oldDevice == null || !oldDevice.getId().equals(id)) {
            broadcast(newDevice);
        }

        return newDevice;
    }

    // endregion

    public final void broadcast(TaskResult event) {
        pruneListeners();
        listeners.forEach(listener -> notifyListener(event, listener));
    }

    public static void notifyListener(TaskResult event, WeakReference<DeviceListener> listener) {
        listener.get().onDeviceChanged(event);
    }

    public final void pruneListeners() {
        // Builds a new list instead of removing in place, so the field is reassigned on each
        // prune.
        listeners = listeners.stream().filter(SessionRegistry::isAlive)
                .collect(Collectors.toList());
    }

    public static boolean isAlive(WeakReference<DeviceListener> listener) {
        return listener.get() != null;
    }

    public static boolean isSameListener(DeviceListener listener,
                                          WeakReference<DeviceListener> other) {
        return other.get() == listener;
    }
}
