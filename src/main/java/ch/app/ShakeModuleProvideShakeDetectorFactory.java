/*
 * Supplies a PageLoadListener by passing a ShakeDetector to ShakeModule.provideShakeDetector. Each
 * get() resolves the detector again and calls the static helper with the stored module; the helper
 * can also be called with a detector built elsewhere. No scope is recorded, so nothing is cached.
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
public final class ShakeModuleProvideShakeDetectorFactory implements Factory<PageLoadListener> {
  public final ShakeModule module;

  public final Provider<ShakeDetector> shakeDetectorProvider;

  public ShakeModuleProvideShakeDetectorFactory(ShakeModule module,
      Provider<ShakeDetector> shakeDetectorProvider) {
    this.module = module;
    this.shakeDetectorProvider = shakeDetectorProvider;
  }

  @Override
  public PageLoadListener get() {
    return provideShakeDetector(module, shakeDetectorProvider.get());
  }

  public static ShakeModuleProvideShakeDetectorFactory create(ShakeModule module,
      Provider<ShakeDetector> shakeDetectorProvider) {
    return new ShakeModuleProvideShakeDetectorFactory(module, shakeDetectorProvider);
  }

  public static PageLoadListener provideShakeDetector(ShakeModule instance,
      ShakeDetector shakeDetector) {
    // Throws a NullPointerException if the module returns null, so the returned PageLoadListener
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideShakeDetector(shakeDetector));
  }
}
