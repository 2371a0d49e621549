/*
 * Dagger factory that builds a Base64Codec by handing a Base64Codec2 from its provider to
 * CoreModule.provideEncodingUtils. No scope is declared, so each get call asks the module again.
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
public final class ChallengeFactory implements Factory<Base64Codec> {
  public final CoreModule module;

  public final Provider<Base64Codec2> codecProvider;

  public ChallengeFactory(CoreModule module, Provider<Base64Codec2> codecProvider) {
    this.module = module;
    this.codecProvider = codecProvider;
  }

  @Override
  public Base64Codec get() {
    return newInstance(module, codecProvider.get());
  }

  public static ChallengeFactory create(CoreModule module,
      Provider<Base64Codec2> codecProvider) {
    return new ChallengeFactory(module, codecProvider);
  }

  /**
   * Rejects a null return from provideEncodingUtils with a NullPointerException instead of passing
   * null into the graph.
   */
  public static Base64Codec newInstance(CoreModule module, Base64Codec2 codec) {
    return Preconditions.checkNotNullFromProvides(module.provideEncodingUtils(codec));
  }
}
