/*
 * Dagger factory that obtains an ImageRotationReader from CameraModule. get() resolves an
 * ExifOrientationReader and hands it to the module's provideImageRotationReader method. The module
 * therefore decides which reader is returned.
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
public final class CameraModuleImageRotationReaderFactory implements Factory<ImageRotationReader> {
  /**
   * Module instance held for the factory's lifetime and reused by every get() call.
   */
  public final CameraModule module;

  public final Provider<ExifOrientationReader> exifOrientationReaderProvider;

  public CameraModuleImageRotationReaderFactory(CameraModule module,
      Provider<ExifOrientationReader> exifOrientationReaderProvider) {
    this.module = module;
    this.exifOrientationReaderProvider = exifOrientationReaderProvider;
  }

  @Override
  public ImageRotationReader get() {
    return provideImageRotationReader(module, exifOrientationReaderProvider.get());
  }

  public static CameraModuleImageRotationReaderFactory create(CameraModule module,
      Provider<ExifOrientationReader> exifOrientationReaderProvider) {
    return new CameraModuleImageRotationReaderFactory(module, exifOrientationReaderProvider);
  }

  public static ImageRotationReader provideImageRotationReader(CameraModule instance,
      ExifOrientationReader exifOrientationReader) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideImageRotationReader(exifOrientationReader));
  }
}
