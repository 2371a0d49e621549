/*
 * Dagger factory that gets an AuthNotificationChannel from PushTanNotificationModule. It passes
 * the module a PushTanAuthHandler, which it resolves again on each get call because no scope is
 * set.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalRepositoryFactory implements Factory<AuthNotificationChannel> {
  public final PushTanNotificationModule module;

  public final Provider<PushTanAuthHandler> dbHandleProvider;

  public LocalRepositoryFactory(PushTanNotificationModule module,
      Provider<PushTanAuthHandler> dbHandleProvider) {
    this.module = module;
    this.dbHandleProvider = dbHandleProvider;
  }

  @Override
  public AuthNotificationChannel get() {
    return provideLocalRepository(module, dbHandleProvider.get());
  }

  public static LocalRepositoryFactory create(PushTanNotificationModule module,
      Provider<PushTanAuthHandler> dbHandleProvider) {
    return new LocalRepositoryFactory(module, dbHandleProvider);
  }

  public static AuthNotificationChannel provideLocalRepository(PushTanNotificationModule module,
      Object dbHandle) {
    // The handler arrives typed as Object and is cast back, so any other type fails with
    // ClassCastException. A null from the module throws NullPointerException in
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAuthNotificationChannel((PushTanAuthHandler) dbHandle));
  }
}
