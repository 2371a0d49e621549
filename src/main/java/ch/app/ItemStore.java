package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ItemStore {
  /**
   * The result may be null, so callers must check it.
   */
  @Nullable CertificateData findByName(@NonNull String certName);
  @NonNull List<CertificateData> getAll();
  void addListener(@NonNull DeviceListener listener);
  void remove(@NonNull CertificateData item);
}
