/*
 * Dagger factory that obtains a WebRequestFilter from SecureBrowserModule.provideRedirectChecker.
 * Each get() passes a freshly fetched LocalFileRedirectFilter and the stored module to the static
 * proxy. The result is whatever the module builds; this class only routes the arguments and checks
 * for null.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the WebRequestFilter from SecureBrowserModule, built around a LocalFileRedirectFilter
 * that is resolved anew on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RedirectCheckerFactory implements Factory<WebRequestFilter> {
  public final SecureBrowserModule module;

  public final Provider<LocalFileRedirectFilter> redirectFilterProvider;

  public RedirectCheckerFactory(
      SecureBrowserModule module, Provider<LocalFileRedirectFilter> redirectFilterProvider) {
    this.module = module;
    this.redirectFilterProvider = redirectFilterProvider;
  }

  @Override
  public WebRequestFilter get() {
    return provideRedirectChecker(module, redirectFilterProvider.get());
  }

  public static RedirectCheckerFactory create(
      SecureBrowserModule module, Provider<LocalFileRedirectFilter> redirectFilterProvider) {
    return new RedirectCheckerFactory(module, redirectFilterProvider);
  }

  /** Proxies {@link SecureBrowserModule#provideRedirectChecker(LocalFileRedirectFilter)}. */
  public static WebRequestFilter provideRedirectChecker(
      SecureBrowserModule instance, LocalFileRedirectFilter localFileRedirectFilter) {
    // A null from the module throws through checkNotNullFromProvides instead of being returned, so
    // consumers can rely on a non-null filter.
    return Preconditions.checkNotNullFromProvides(instance.provideRedirectChecker(localFileRedirectFilter));
  }
}
