/*
 * Turns a PermissionFilter2 into the PermissionFilter binding through
 * PermissionsModule.providePermissionsFiltering. It keeps no instance, so each get() fetches the
 * input from its provider and asks the module again.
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
public final class ClientFactory implements Factory<PermissionFilter> {
  public final PermissionsModule module;

  public final Provider<PermissionFilter2> inputProvider;

  public ClientFactory(PermissionsModule module, Provider<PermissionFilter2> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public PermissionFilter get() {
    return provideInstance(module, inputProvider.get());
  }

  public static ClientFactory create(PermissionsModule module,
      Provider<PermissionFilter2> inputProvider) {
    return new ClientFactory(module, inputProvider);
  }

  public static PermissionFilter provideInstance(PermissionsModule module,
      PermissionFilter2 input) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.providePermissionsFiltering(input));
  }
}
