/*
 * Supplies DialogService2 instances from a TranslationService provider and an ActivityAware
 * provider. get() resolves both providers and passes them to newInstance, which calls the
 * DialogService2 constructor. That constructor rejects null with Objects.requireNonNull, so a
 * provider that returns null makes get() throw. The Singleton scope is recorded in ScopeMetadata,
 * while get() itself builds a new object on every call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Factory for creating {@code DialogService2} instances. */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DialogPresenterFactory implements Factory<DialogService2> {
    public final javax.inject.Provider<TranslationService> translationServiceProvider;
    public final javax.inject.Provider<ActivityAware> activityAwareProvider;

    public DialogPresenterFactory(
            javax.inject.Provider<TranslationService> translationServiceProvider, javax.inject.Provider<ActivityAware> activityAwareProvider) {
        this.translationServiceProvider = translationServiceProvider;
        this.activityAwareProvider = activityAwareProvider;
    }

    @Override
    public DialogService2 get() {
        // Resolves the translation provider first and the activity provider second, matching the
        // constructor's parameter order.
        return newInstance(translationServiceProvider.get(), activityAwareProvider.get());
    }

    public static DialogPresenterFactory create(
            javax.inject.Provider<TranslationService> translationServiceProvider,
            javax.inject.Provider<ActivityAware> activityAwareProvider) {
        return new DialogPresenterFactory(translationServiceProvider, activityAwareProvider);
    }

    public static DialogService2 newInstance(
            TranslationService resourceProvider, ActivityAware activityProvider) {
        return new DialogService2(resourceProvider, activityProvider);
    }
}
