/*
 * Creates ResourceLookup objects with no dependencies. No scope is declared, so each get() builds
 * a new instance. getInstance() shares one factory object held in InstanceHolder, which is created
 * when that holder class first loads.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourceLookupFactory implements Factory<ResourceLookup> {
  @Override
  public ResourceLookup get() {
    return newInstance();
  }

  public static ResourceLookupFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static ResourceLookup newInstance() {
    return new ResourceLookup();
  }

  public static final class InstanceHolder {
    public static final ResourceLookupFactory instance = new ResourceLookupFactory();

    public static ResourceLookupFactory instance() {
      return instance;
    }
  }
}
