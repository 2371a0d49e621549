/*
 * Creates MapAppLifecycleObserver instances for injection: get() resolves an AsyncRequester from
 * the provider held since construction and hands it to newInstance. No scope is recorded, so this
 * factory keeps nothing and every get() returns a new observer.
 */
package ch.app;

import ch.clx.map.app.MapAppLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapAppLifecycleObserverFactory implements Factory<MapAppLifecycleObserver> {
  public final Provider<AsyncRequester> asyncRequesterProvider;

  public MapAppLifecycleObserverFactory(Provider<AsyncRequester> asyncRequesterProvider) {
    this.asyncRequesterProvider = asyncRequesterProvider;
  }

  @Override
  public MapAppLifecycleObserver get() {
    return newInstance(asyncRequesterProvider.get());
  }

  public static MapAppLifecycleObserverFactory create(Provider<AsyncRequester> asyncRequesterProvider) {
    return new MapAppLifecycleObserverFactory(asyncRequesterProvider);
  }

  /**
   * The requester becomes the observer's only constructor argument.
   */
  public static MapAppLifecycleObserver newInstance(AsyncRequester eventBus) {
    return new MapAppLifecycleObserver(eventBus);
  }
}
