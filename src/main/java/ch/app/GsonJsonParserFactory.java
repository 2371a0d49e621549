/*
 * Dagger factory for GsonJsonParser with no dependencies. create() hands out one shared factory
 * instance, while each get() or provide() call builds a new parser.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GsonJsonParserFactory implements Factory<GsonJsonParser> {
  @Override
  public GsonJsonParser get() {
    return provide();
  }

  public static GsonJsonParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GsonJsonParser provide() {
    return new GsonJsonParser();
  }

  /**
   * Holder class, so INSTANCE is created only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final GsonJsonParserFactory INSTANCE = new GsonJsonParserFactory();

    public static GsonJsonParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
