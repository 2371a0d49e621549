/*
 * Contract for a store of TaskResult items that can look one up by name (possibly null), list or
 * remove items, and register a DeviceListener.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ItemStore {
  @Nullable TaskResult findByName(@NonNull String certName);
  @NonNull List<TaskResult> getAll();
  void addListener(@NonNull DeviceListener listener);
  void remove(@NonNull TaskResult item);
}
