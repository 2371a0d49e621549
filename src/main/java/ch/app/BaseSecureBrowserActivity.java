/*
 * Hilt base activity that injects its SecureBrowserActivity subclass as soon as a context is
 * available. The constructor registers a context-available listener that calls injectActivity.
 * injectActivity gets the entry point from generatedComponent(), which is backed by a lazily
 * created ActivityComponentManager. getDefaultViewModelProviderFactory wraps the platform default
 * with Hilt's activity factory.
 */
package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.browser.SecureBrowserActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseSecureBrowserActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lazy creation in componentManager() publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectActivity so that repeated context-available callbacks inject only once.
     */
    public boolean injected = false;

    public BaseSecureBrowserActivity() {
        // Registered in the constructor so the listener exists before the context becomes
        // available, which is the moment injection runs.
        registerInjectionListener();
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check inside the lock
        // stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            // The generated component must implement SecureBrowserActivityEntryPoint, otherwise
            // this cast throws ClassCastException.
            SecureBrowserActivityEntryPoint entryPoint = (SecureBrowserActivityEntryPoint) generatedComponent();
            // The concrete activity must be a SecureBrowserActivity; for any other subclass the
            // explicit cast throws ClassCastException.
            entryPoint.injectSecureBrowserActivity((SecureBrowserActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the fallback, so Hilt serves its own ViewModels and
        // defers to the default for all others.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }
}
