/*
 * Entry point that SingletonC implements. It gives hiltInternalInject a typed method for injecting
 * a SocgenApplication's fields through the singleton component.
 */
package selrinix.socgen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocgenApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SocgenApplication_GeneratedInjector {
  void injectSocgenApplication(SocgenApplication socgenApplication);
}
