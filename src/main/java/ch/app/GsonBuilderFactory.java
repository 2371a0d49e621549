/*
 * Supplies a GsonBuilder from CoreModule.provideGsonBuilder() and rejects a null result through
 * checkNotNullFromProvides. The Singleton scope is metadata only: each get() in this class calls
 * the module again, so any sharing depends on the caller caching the result.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GsonBuilderFactory implements Factory<GsonBuilder> {
  public final CoreModule module;

  public GsonBuilderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module);
  }

  public static GsonBuilderFactory create(CoreModule module) {
    return new GsonBuilderFactory(module);
  }

  public static GsonBuilder provideGsonBuilder(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGsonBuilder());
  }
}
