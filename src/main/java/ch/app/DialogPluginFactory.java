package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata marks DialogMessageRegistrar as a singleton binding; the registrar is resolved at build
 * time, and the dialog service is not.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DialogPluginFactory implements Factory<DialogMessageRegistrar> {
    public final Provider<DialogService> dialogServiceProvider;
    public final Provider<MessageRegistrar> messageRegistrarProvider;

    public DialogPluginFactory(Provider<MessageRegistrar> messageRegistrarProvider, Provider<DialogService> dialogServiceProvider) {
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.dialogServiceProvider = dialogServiceProvider;
    }

    public static DialogPluginFactory create(Provider<MessageRegistrar> messageRegistrarProvider, Provider<DialogService> dialogServiceProvider) {
        return new DialogPluginFactory(messageRegistrarProvider, dialogServiceProvider);
    }

    public static DialogMessageRegistrar newInstance(MessageRegistrar messageRegistrar, Provider<DialogService> dialogServiceProvider) {
        return new DialogMessageRegistrar(messageRegistrar, dialogServiceProvider);
    }

    @Override
    public DialogMessageRegistrar get() {
        // The DialogService provider is passed in unresolved, so the service is obtained only when
        // DialogMessageRegistrar calls get on it.
        return newInstance(this.messageRegistrarProvider.get(), this.dialogServiceProvider);
    }
}
