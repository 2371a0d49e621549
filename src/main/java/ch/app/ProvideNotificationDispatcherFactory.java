/*
 * Each get() takes a NotificationDialogPresenter from its provider and passes it, with the
 * MessageModule, to the static provideNotificationDispatcher, whose result becomes the binding
 * handed to the component. The factory keeps no state besides the module and the provider, and it
 * is unscoped, so every call runs the module method again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that exposes NotificationDialogPresenter as ViewPresenter<DialogNotification>
 * through MessageModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideNotificationDispatcherFactory implements Factory<ViewPresenter<DialogNotification>> {

    public final MessageModule module;
    /**
     * Resolved once per get() call.
     */
    public final javax.inject.Provider<NotificationDialogPresenter> presenterProvider;

    public ProvideNotificationDispatcherFactory(
            MessageModule module,
            javax.inject.Provider<NotificationDialogPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ViewPresenter<DialogNotification> get() {
        return provideNotificationDispatcher(module, presenterProvider.get());
    }

    public static ProvideNotificationDispatcherFactory create(
            MessageModule module,
            javax.inject.Provider<NotificationDialogPresenter> presenterProvider) {
        return new ProvideNotificationDispatcherFactory(module, presenterProvider);
    }

    public static ViewPresenter<DialogNotification> provideNotificationDispatcher(
            MessageModule instance, NotificationDialogPresenter presenter) {
        // Turns a null result from the module method into a NullPointerException, so the failure
        // appears where the binding is produced.
        return Preconditions
            .checkNotNullFromProvides(instance.provideNotificationDispatcher(presenter));
    }
}
