/*
 * Dagger factory for Base64Codec2 with no dependencies. Every get builds a new codec, while create
 * always hands out the one shared factory kept in SingletonHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultFactory implements Factory<Base64Codec2> {
  @Override
  public Base64Codec2 get() {
    return newInstance();
  }

  public static DefaultFactory create() {
    return SingletonHolder.getInstance();
  }

  public static Base64Codec2 newInstance() {
    return new Base64Codec2();
  }

  /**
   * Holds the shared factory instance, which is created when the holder class is first loaded.
   */
  public static final class SingletonHolder {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public static DefaultFactory getInstance() {
      return INSTANCE;
    }
  }
}
