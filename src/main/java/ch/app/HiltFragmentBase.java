/*
 * Connects a dialog fragment to Hilt: it lazily creates a FragmentComponentManager, wraps the
 * fragment's context so lookups reach the fragment's component, and performs field injection on
 * first attach. Both onAttach overloads call ensureContextWrapper before injectOnce, and
 * getContext, the layout inflater and the default ViewModel factory all go through that same
 * wrapper and component manager.
 */
package ch.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.StringTable;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class.
 */
public abstract class HiltFragmentBase extends SecureDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object lock = new Object();
  /**
   * Set before the injection call, so a later attach, or a re-entrant call during injection, does
   * not inject a second time.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once and then kept; later attaches reuse it, which is why onAttach(Activity) checks
      // it against the new activity first.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectOnce() {
    // The casts below assume the runtime object is an ActivationCodeDialog whose component
    // implements ActivationCodeFragmentEntryPoint; any other subclass fails with a
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((ActivationCodeFragmentEntryPoint) this.generatedComponent()).injectActivationCodeFragment((ActivationCodeDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check that the activity matches a previous context if there is one
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.lookup(2213));
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after a detach while the fix is enabled, the platform context is
    // null and so is the result; with the fix disabled, the cached wrapper is returned even
    // without a live context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
