package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the WebRequestFilter from SecureBrowserModule2, built around a LocalFileRedirectFilter
 * that is resolved anew on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RedirectCheckerFactory implements Factory<WebRequestFilter> {
  public final SecureBrowserModule2 module;

  public final Provider<LocalFileRedirectFilter> redirectFilterProvider;

  public RedirectCheckerFactory(
      SecureBrowserModule2 module, Provider<LocalFileRedirectFilter> redirectFilterProvider) {
    this.module = module;
    this.redirectFilterProvider = redirectFilterProvider;
  }

  @Override
  public WebRequestFilter get() {
    return provideRedirectChecker(module, redirectFilterProvider.get());
  }

  public static RedirectCheckerFactory create(
      SecureBrowserModule2 module, Provider<LocalFileRedirectFilter> redirectFilterProvider) {
    return new RedirectCheckerFactory(module, redirectFilterProvider);
  }

  /** Proxies {@link SecureBrowserModule2#provideRedirectChecker(LocalFileRedirectFilter)}. */
  public static WebRequestFilter provideRedirectChecker(
      SecureBrowserModule2 instance, LocalFileRedirectFilter localFileRedirectFilter) {
    // A null filter from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRedirectChecker(localFileRedirectFilter));
  }
}
