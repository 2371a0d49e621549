/*
 * Dagger factory that produces a PermissionRequester through PermissionsModule. get() resolves a
 * PermissionService and passes it to the module's providePermissionService method. The value that
 * method returns is the requester handed to consumers.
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
public final class PermissionsModulePermissionRequesterFactory implements Factory<PermissionRequester> {
  /**
   * The same module instance serves every get() call.
   */
  public final PermissionsModule module;

  public final Provider<PermissionService> permissionServiceProvider;

  public PermissionsModulePermissionRequesterFactory(PermissionsModule module,
      Provider<PermissionService> permissionServiceProvider) {
    this.module = module;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public PermissionRequester get() {
    // The service provider is queried on each call, so repeated calls can see different services
    // unless that binding is scoped.
    return providePermissionRequester(module, permissionServiceProvider.get());
  }

  public static PermissionsModulePermissionRequesterFactory create(PermissionsModule module,
      Provider<PermissionService> permissionServiceProvider) {
    return new PermissionsModulePermissionRequesterFactory(module, permissionServiceProvider);
  }

  public static PermissionRequester providePermissionRequester(PermissionsModule instance,
      PermissionService permissionService) {
    // A null from providePermissionService makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionService(permissionService));
  }
}
