/*
 * Builds the AuthClient binding: get() resolves the current SessionData from its provider and
 * passes it with the TransaktModule to provideAuthClient, which delegates to provideSecureChannel.
 * No client is cached here, so each get() asks the module again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthClientFactory implements Factory<AuthClient> {
  public final TransaktModule module;

  public final Provider<SessionData> sessionProvider;

  public AuthClientFactory(TransaktModule module, Provider<SessionData> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthClient get() {
    return provideAuthClient(module, sessionProvider.get());
  }

  public static AuthClientFactory create(TransaktModule module,
      Provider<SessionData> sessionProvider) {
    return new AuthClientFactory(module, sessionProvider);
  }

  // The session arrives as Object and is cast to SessionData, so any other type fails with
  // ClassCastException; a null from the module throws NullPointerException.
  public static AuthClient provideAuthClient(TransaktModule instance, Object session) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureChannel((SessionData) session));
  }
}
