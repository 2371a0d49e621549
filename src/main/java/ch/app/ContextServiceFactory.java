/*
 * Builds a JsonAssetReader from a Context and a JsonParser2. The QualifierMetadata names the Hilt
 * ApplicationContext qualifier, so the Context it receives is the application context rather than
 * an activity. Each get() resolves both providers and constructs a new reader.
 */
package ch.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextServiceFactory implements Factory<JsonAssetReader> {
  public final Provider<Context> contextProvider;

  public final Provider<JsonParser2> settingsProvider;

  public ContextServiceFactory(Provider<Context> contextProvider,
      Provider<JsonParser2> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public JsonAssetReader get() {
    // No caching happens here; two get() calls give two separate readers.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider,
      Provider<JsonParser2> settingsProvider) {
    return new ContextServiceFactory(contextProvider, settingsProvider);
  }

  public static JsonAssetReader newInstance(Context context, JsonParser2 settings) {
    return new JsonAssetReader(context, settings);
  }
}
