/*
 * Dependency-free factory: each get() constructs a new DefaultColorParser, and create() returns
 * the single shared factory from its holder instead of allocating one.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimpleFactory6 implements Factory<DefaultColorParser> {
  public SimpleFactory6() {
  }

  @Override
  public DefaultColorParser get() {
    return newInstance();
  }

  public static SimpleFactory6 create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultColorParser newInstance() {
    return new DefaultColorParser();
  }

  // Class initialization builds the shared factory lazily on first access and only once.
  public static final class InstanceHolder {
    public static final SimpleFactory6 INSTANCE = new SimpleFactory6();

    public static SimpleFactory6 getInstance() {
      return INSTANCE;
    }
  }
}
