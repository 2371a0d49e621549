/*
 * Base for the Firebase messaging service that wires in Hilt injection. It lazily creates one
 * ServiceComponentManager, gets the generated component from it, and injects the
 * ClxMessagingService fields in onCreate before Firebase's own onCreate runs.
 */
package ch.app;

import androidx.annotation.CallSuper;

import ch.clx.map.notification.ClxMessagingService;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ClxMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  public void injectService() {
    // The flag turns every call after the first into a no-op, so fields are injected at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((ClxMessagingServiceEntryPoint) generatedComponent()).injectClxMessagingService((ClxMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    injectService();
    super.onCreate();
  }
}
