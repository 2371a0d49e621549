/*
 * Dagger Factory for ActivityConnectionBinder. get() resolves the MessageRegistrar at once but
 * hands the AuthClient Provider over unresolved, so building the binder does not build an
 * AuthClient; when that happens depends on the binder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded as scope metadata; get() itself still constructs a new binder on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivityConnectionBinderFactory implements Factory<ActivityConnectionBinder> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<AuthClient> authClientProvider;

  public ActivityConnectionBinderFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<AuthClient> authClientProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public ActivityConnectionBinder get() {
    return provideActivityConnectionBinder(messageRegistrarProvider.get(), authClientProvider);
  }

  public static ActivityConnectionBinderFactory create(
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<AuthClient> authClientProvider) {
    return new ActivityConnectionBinderFactory(messageRegistrarProvider, authClientProvider);
  }

  /**
   * Takes the AuthClient as a Provider, matching the binder's constructor.
   */
  public static ActivityConnectionBinder provideActivityConnectionBinder(
      MessageRegistrar messageRegistrar, Provider<AuthClient> authClient) {
    return new ActivityConnectionBinder(messageRegistrar, authClient);
  }
}
