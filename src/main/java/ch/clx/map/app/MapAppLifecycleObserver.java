/*
 * Turns lifecycle callbacks into AppLifecycleChangedMessage events. onStart posts FOREGROUND and
 * onStop posts BACKGROUND through the injected AsyncRequester. The observer gets these callbacks
 * only after it is added to a lifecycle.
 */
package ch.clx.map.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ch.app.AppLifecycleChangedMessage;
import ch.app.AsyncRequester;

import javax.inject.Inject;

public class MapAppLifecycleObserver implements DefaultLifecycleObserver
{
    public final AsyncRequester eventBus;

    @Inject
    public MapAppLifecycleObserver(@NonNull AsyncRequester eventBus)
    {
        this.eventBus = eventBus;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner)
    {
        // The default super methods do nothing, so calling them before or after the message does
        // not change behaviour.
        DefaultLifecycleObserver.super.onStart(owner);
        eventBus.request(new AppLifecycleChangedMessage(AppLifecycleEnum.FOREGROUND));
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner)
    {
        eventBus.request(new AppLifecycleChangedMessage(AppLifecycleEnum.BACKGROUND));
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
