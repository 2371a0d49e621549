/*
 * Dagger factory for the singleton-scoped DismissableQueuePresenter. get resolves the comparator,
 * dialog presenter, MessageBuilder and Storage providers and hands them to newInstance, which
 * forwards them to the constructor. create only stores the providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value="javax.inject.Singleton")
public final class SingletonDataFactory
implements Factory<DismissableQueuePresenter> {
    /**
     * Fields are declared in a different order from the constructor parameters, where
     * settingsProvider, the Storage, comes last. Names also differ from types: apiProvider is the
     * NotificationPriorityComparator and storageProvider is the MessageBuilder.
     */
    public final Provider<NotificationPriorityComparator> apiProvider;
    public final Provider<Storage> settingsProvider;
    /**
     * Supplies the dialog presenter typed for DialogNotification items.
     */
    public final Provider<ActivityDialogContract.DialogPresenter<DialogNotification>> repositoryProvider;
    public final Provider<MessageBuilder> storageProvider;

    public SingletonDataFactory(Provider<NotificationPriorityComparator> apiProvider, Provider<ActivityDialogContract.DialogPresenter<DialogNotification>> repositoryProvider, Provider<MessageBuilder> storageProvider, Provider<Storage> settingsProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DismissableQueuePresenter get() {
        // Arguments follow the constructor order, not the field order, so Storage is passed last.
        // Keep both orders in step when editing.
        return SingletonDataFactory.newInstance(this.apiProvider.get(), this.repositoryProvider.get(), this.storageProvider.get(), this.settingsProvider.get());
    }

    public static SingletonDataFactory create(Provider<NotificationPriorityComparator> apiProvider, Provider<ActivityDialogContract.DialogPresenter<DialogNotification>> repositoryProvider, Provider<MessageBuilder> storageProvider, Provider<Storage> settingsProvider) {
        return new SingletonDataFactory(apiProvider, repositoryProvider, storageProvider, settingsProvider);
    }

    public static DismissableQueuePresenter newInstance(NotificationPriorityComparator notificationPriorityComparator, ActivityDialogContract.DialogPresenter<DialogNotification> dialogPresenter, MessageBuilder messageBuilder, Storage storage) {
        return new DismissableQueuePresenter(notificationPriorityComparator, dialogPresenter, messageBuilder, storage);
    }
}
