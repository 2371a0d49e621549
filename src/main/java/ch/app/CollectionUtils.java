package ch.app;

import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Static helpers. isNullOrEmpty lets callers treat null and empty lists the same.
 */
public final class CollectionUtils {

    /**
     * Indicates whether or not the provided collection is null or empty.
     *
     * @param collection The collection to test.
     * @return True if the collection is null or empty, otherwise false.
     */
    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

}
