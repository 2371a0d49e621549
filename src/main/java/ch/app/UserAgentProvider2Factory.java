/*
 * Supplies UserAgentProvider2 by passing a UserAgentProvider, resolved on each get(), to
 * SecureBrowserModule.provideUserAgentProvider(). The factory is unscoped, so every get() calls
 * the module again. The module instance is fixed at construction and shared by all calls, and a
 * null result is rejected by checkNotNullFromProvides.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserAgentProvider2Factory implements Factory<UserAgentProvider2> {
  public final SecureBrowserModule module;

  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public UserAgentProvider2Factory(SecureBrowserModule module, Provider<UserAgentProvider> userAgentProviderProvider) {
    this.module = module;
    this.userAgentProviderProvider = userAgentProviderProvider;
  }

  @Override
  public UserAgentProvider2 get() {
    return provideUserAgentProvider2(module, userAgentProviderProvider.get());
  }

  public static UserAgentProvider2Factory create(SecureBrowserModule module,
      Provider<UserAgentProvider> userAgentProviderProvider) {
    return new UserAgentProvider2Factory(module, userAgentProviderProvider);
  }

  public static UserAgentProvider2 provideUserAgentProvider2(SecureBrowserModule module,
      UserAgentProvider userAgentProvider) {
    // A NullPointerException thrown here means the module returned null for the UserAgentProvider
    // it was given.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgentProvider(userAgentProvider));
  }
}
