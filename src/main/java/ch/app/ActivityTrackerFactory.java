/*
 * Dagger factory for ActivityTracker. create only wraps an AsyncRequester provider, get resolves
 * it and hands the requester to newInstance, and newInstance calls the tracker's constructor; with
 * no scope declared, each get returns a new tracker.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityTrackerFactory implements Factory<ActivityTracker> {
    public final Provider<AsyncRequester> asyncRequesterProvider;

    public ActivityTrackerFactory(Provider<AsyncRequester> asyncRequesterProvider) {
        this.asyncRequesterProvider = asyncRequesterProvider;
    }

    public static ActivityTrackerFactory create(Provider<AsyncRequester> asyncRequesterProvider) {
        return new ActivityTrackerFactory(asyncRequesterProvider);
    }

    public static ActivityTracker newInstance(AsyncRequester asyncRequester) {
        return new ActivityTracker(asyncRequester);
    }

    /**
     * The provider is resolved on every call, so each tracker gets whatever requester the provider
     * returns at that moment.
     */
    @Override
    public ActivityTracker get() {
        return newInstance(this.asyncRequesterProvider.get());
    }
}
