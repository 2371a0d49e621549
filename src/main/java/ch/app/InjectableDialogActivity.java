/*
 * Hilt base for dialog activities. Construction registers a context-available listener, and when
 * the context arrives the listener injects the activity's members through the activity component.
 * The component manager is created lazily under a lock on first use by generatedComponent.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory.
 */
package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.dialogs.basedialog.AbstractDialogActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableDialogActivity<T extends DialogModel> extends AbstractDialogActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unsynchronized null check in componentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initInjection() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableDialogActivity.this.injectDialog();
            }
        });
    }

    public InjectableDialogActivity() {
        // Called from the constructor so that the listener is registered before the activity's
        // context becomes available.
        this.initInjection();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public void injectDialog() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated context callback returns early and
        // injection runs at most once per instance.
        this.injected = true;
        ((NotificationActivityDialogEntryPoint)this.generatedComponent()).injectNotificationActivityDialog(UnsafeCasts.unsafeCast(this));
    }
}
