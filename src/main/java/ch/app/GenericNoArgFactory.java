/*
 * Dagger factory that creates a DialogViewHolder with no dependencies, returning a new holder on
 * each provide(). A single raw factory held in InstanceHolder serves every type argument; create()
 * casts it unchecked, which holds because the factory keeps no state and erasure leaves one
 * runtime class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenericNoArgFactory<T extends DialogModel> implements Factory<DialogViewHolder<T>> {
  @Override
  public DialogViewHolder<T> get() {
    return provide();
  }

  public static <T extends DialogModel> GenericNoArgFactory<T> create() {
    return (GenericNoArgFactory<T>) InstanceHolder.INSTANCE;
  }

  public static <T extends DialogModel> DialogViewHolder<T> provide() {
    return new DialogViewHolder<T>();
  }

  public static final class InstanceHolder {
    public static final GenericNoArgFactory INSTANCE = new GenericNoArgFactory();

    public static GenericNoArgFactory getInstance() {
      return INSTANCE;
    }
  }
}
