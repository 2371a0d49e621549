/*
 * Serves session storage. Each getStorage call builds a new DeviceDigestStore from the shared
 * device properties, the store factory and the given id, so repeat calls with one id return
 * distinct objects.
 */
package ch.app;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class AuthSessionFactory implements ServiceAuthenticationStorage
{
  @NonNull
  public final DeviceProperties deviceProperties;

  @NonNull
  public final StoreFactory2 storeFactory;

  @Inject
  public AuthSessionFactory(@NonNull DeviceProperties deviceProperties, @NonNull StoreFactory2 storeFactory)
  {
    this.deviceProperties = deviceProperties;
    this.storeFactory = storeFactory;
  }

  @Override
  public ItemRegistry getStorage(String sessionId)
  {
    return new DeviceDigestStore(deviceProperties, storeFactory, sessionId);
  }
}
