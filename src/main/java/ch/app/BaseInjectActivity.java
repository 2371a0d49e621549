package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.splash_screen.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects itself through Hilt once a context is available. It then exposes the
 * activity component for view-model creation.
 */
public abstract class BaseInjectActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    // Set on the first injection so that this activity is injected only once.
    public boolean injected = false;

    /** Creates a new Hilt Activity. */
    public BaseInjectActivity() {
        super();
        addContextListener();
    }

    /** Creates a new Hilt Activity using a layout defined by the given layout resource ID. */
    public BaseInjectActivity(int contentLayoutId) {
        super(contentLayoutId);
        addContextListener();
    }

    /**
     * Injection waits for the context-available callback because the component needs the
     * activity's context. Both constructors register it, so either creation path injects.
     */
    private void addContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock, and the second
     * null check under componentLock stops concurrent first calls from building two managers.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the component manager. This method can be overridden if special component manager
     * behaviour is needed.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity as a SplashActivity. Called from the onContextAvailable listener;
     * does nothing once the activity has been injected.
     */
    public void injectOnce() {
        // Guards against repeated context callbacks. The cast requires this instance to be a
        // SplashActivity.
        if (!injected) {
            injected = true;
            ((SplashActivityEntryPoint) generatedComponent()).injectSplashActivity(
                    (SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the default factory so Hilt view models are created with their injected dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
