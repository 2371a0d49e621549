/*
 * Hilt base for a dialog fragment: it lazily creates one FragmentComponentManager, wraps the
 * fragment's context so that lookups reach the Hilt component, and injects the fragment once when
 * it is attached. onAttach creates the context wrapper before inject(), and inject() pulls the
 * component through componentManager(), so attachment is what sets the whole chain going.
 */
package ch.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.StringTable;

public abstract class BaseHiltDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseHiltDialogFragment() {}

  public BaseHiltDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager for this.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the field is volatile and rechecked under componentManagerLock, so
    // concurrent first calls create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // The setting is read only when the wrapper is first made; later changes to it are not seen.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // While detached, null is returned unless the fix is disabled; with the fix disabled, a
    // wrapper built earlier keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */ this,
        /* defaultFactory = */ super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check that the ContextWrapper points to the activity being attached.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        StringTable.get(1239));
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that is wrapped around this fragment
    // rather than the plain inflater context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment = */ this));
  }

  public void inject() {
    // The injected flag makes both onAttach overloads, and any reattach, inject only once; the
    // call relies on this instance being of the type injectSpinnerFragment takes.
    if (!injected) {
      // Set before the injection call, so an exception from it leaves the flag true and no later
      // attach retries.
      injected = true;
      ((SpinnerFragmentInjector) generatedComponent()).injectSpinnerFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
