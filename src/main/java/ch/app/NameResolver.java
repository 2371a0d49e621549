package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Resolves a human readable name from a name value store
 */
public interface NameResolver
{
  /**
   * Resolves an optionally null string attempting to discover a human readable name
   *
   * @param store name value store
   * @return resolved name
   */
  @Nullable
  String resolveName(@NonNull final KeyValueStorage store);
}
