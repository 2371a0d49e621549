/*
 * Stateless Dagger factory for UriParser. create returns one shared factory instance, while each
 * get() builds a new parser.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UriParserFactory implements Factory<UriParser> {
  @Override
  public UriParser get() {
    return newInstance();
  }

  public static UriParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UriParser newInstance() {
    return new UriParser();
  }

  /**
   * Holder class whose static field is initialised when the class is first used, giving one shared
   * factory.
   */
  public static final class InstanceHolder {
    public static final UriParserFactory INSTANCE = new UriParserFactory();

    public static UriParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
