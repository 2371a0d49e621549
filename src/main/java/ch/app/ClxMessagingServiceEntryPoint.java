/*
 * Hilt entry point in the service component; calling injectClxMessagingService fills the
 * injectable members of a ClxMessagingService instance.
 */
package ch.app;

import ch.clx.map.notification.ClxMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClxMessagingService.class)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface ClxMessagingServiceEntryPoint {
  void injectClxMessagingService(ClxMessagingService clxMessagingService);
}
