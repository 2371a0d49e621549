/*
 * Base class for dialog activities that inject themselves through Hilt. The constructor registers
 * a context-available listener; when it fires, injectOnce lazily creates one
 * ActivityComponentManager, casts its generated component to ActivityDialogEntryPoint and injects
 * this activity as an ActivityDialog. The view model factory is wrapped so that Hilt view models
 * resolve from the same activity component.
 */
package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.dialogs.basedialog.ActivityDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Methods for Activity based dialogs.
 *
 * @param <T> dialog model interface
 */
public abstract class InjectableActivity<T extends DialogModel>
    extends ch.clx.map.dialogs.basedialog.AbstractDialogActivity<T>
    implements GeneratedComponentManagerHolder
{
  /**
   * To implement GeneratedComponentManagerHolder interface
   */
  public volatile ActivityComponentManager activityComponentManager;
  /**
   * To implement GeneratedComponentManagerHolder interface
   */
  public final Object componentLock = new Object();
  /**
   * Set before the injection call, so a repeated or re-entrant context callback cannot inject
   * twice.
   */
  public boolean injected = false;

  /**
   * Constructor
   */
  public InjectableActivity()
  {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    registerContextListener();
  }

  /**
   * To implement GeneratedComponentManagerHolder interface
   */
  @Override
  public final Object generatedComponent()
  {
    return this.componentManager().generatedComponent();
  }

  /**
   * Supplies the Hilt view model factory
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(final Context context)
      {
        injectOnce();
      }
    });
  }

  /**
   * To implement GeneratedComponentManagerHolder interface
   */
  @Override
  public final ActivityComponentManager componentManager()
  {
    // Double-checked locking: the volatile field lets the first check skip the lock once the
    // manager is set, and the second check stops two threads from each creating a manager.
    if (activityComponentManager == null)
    {
      synchronized (componentLock)
      {
        if (activityComponentManager == null)
        {
          activityComponentManager = createComponentManager();
        }
      }
    }

    return activityComponentManager;
  }

  /**
   * To implement GeneratedComponentManagerHolder interface
   *
   * @return component manager
   */
  public ActivityComponentManager createComponentManager()
  {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the dependencies once the context is available.
   */
  public void injectOnce()
  {
    if (!injected)
    {
      // The cast to ActivityDialog throws if the concrete activity is not one.
      injected = true;
      ((ActivityDialogEntryPoint) generatedComponent()).injectActivityDialog((ActivityDialog) UnsafeCasts.unsafeCast(this));
    }
  }
}
