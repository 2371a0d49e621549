/*
 * Builds a NotificationIntentHandler around an AsyncRequester. The factory is unscoped: each get()
 * resolves the requester and constructs a new handler through newInstance(), which also serves
 * callers that already have a requester. create() only captures the provider.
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
public final class NotificationIntentHandlerFactory implements Factory<NotificationIntentHandler> {
  public final Provider<AsyncRequester> asyncRequesterProvider;

  public NotificationIntentHandlerFactory(Provider<AsyncRequester> asyncRequesterProvider) {
    this.asyncRequesterProvider = asyncRequesterProvider;
  }

  @Override
  public NotificationIntentHandler get() {
    // If the requester binding is unscoped too, each handler gets its own AsyncRequester.
    return newInstance(asyncRequesterProvider.get());
  }

  public static NotificationIntentHandlerFactory create(Provider<AsyncRequester> asyncRequesterProvider) {
    return new NotificationIntentHandlerFactory(asyncRequesterProvider);
  }

  public static NotificationIntentHandler newInstance(AsyncRequester asyncRequester) {
    return new NotificationIntentHandler(asyncRequester);
  }
}
