/*
 * Returns a new FontLoader from every get() and newInstance(). getInstance always returns the one
 * factory stored in Holder's static field, which the JVM creates the first time Holder is used.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FontLoaderFactory implements Factory<FontLoader> {
  @Override
  public FontLoader get() {
    return newInstance();
  }

  public static FontLoaderFactory getInstance() {
    return Holder.getInstance();
  }

  public static FontLoader newInstance() {
    return new FontLoader();
  }

  public static final class Holder {
    public static final FontLoaderFactory INSTANCE = new FontLoaderFactory();

    public static FontLoaderFactory getInstance() {
      return INSTANCE;
    }
  }
}
