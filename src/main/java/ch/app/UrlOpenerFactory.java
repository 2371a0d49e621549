/*
 * Supplies a UrlOpener by passing a SecureBrowserNavigator to SecureBrowserModule. get() resolves
 * the navigator from its provider on every call and hands it, with the stored module, to the
 * static provideUrlOpener.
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
public final class UrlOpenerFactory implements Factory<UrlOpener> {
  public final SecureBrowserModule module;

  public final Provider<SecureBrowserNavigator> navigatorProvider;

  public UrlOpenerFactory(SecureBrowserModule module,
      Provider<SecureBrowserNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UrlOpener get() {
    return provideUrlOpener(module, navigatorProvider.get());
  }

  public static UrlOpenerFactory create(SecureBrowserModule module,
      Provider<SecureBrowserNavigator> navigatorProvider) {
    return new UrlOpenerFactory(module, navigatorProvider);
  }

  public static UrlOpener provideUrlOpener(SecureBrowserModule instance, SecureBrowserNavigator navigator) {
    // The module method called here is provideSecureBrowserNavigator, although its result is
    // returned as the UrlOpener. A null from it throws a NullPointerException here instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureBrowserNavigator(navigator));
  }
}
