/*
 * Supplies NotificationPriorityComparator objects through one shared factory, since the comparator
 * takes no dependencies.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Factory for creating {@code NotificationPriorityComparator} instances. */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPriorityComparatorFactory implements Factory<NotificationPriorityComparator> {

    @Override
    public NotificationPriorityComparator get() {
        // Unscoped, so each get() returns a distinct comparator.
        return newInstance();
    }

    /**
     * SingletonHolder is initialised lazily, so the shared factory is built on the first call to
     * create().
     */
    public static NotificationPriorityComparatorFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static NotificationPriorityComparator newInstance() {
        return new NotificationPriorityComparator();
    }

    public static final class SingletonHolder {
        public static final NotificationPriorityComparatorFactory INSTANCE = new NotificationPriorityComparatorFactory();
    }
}
