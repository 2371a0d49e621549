/*
 * Dagger factory for TaskHijackingDetector, which needs a DialogModel dialog presenter, a
 * TranslationService, an ActivityAware, a Logger3 and HardeningSettings. Each of these arrives as
 * a provider. get resolves all five in the detector's constructor order and passes them to
 * newInstance, which calls that constructor.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so every get() builds a new TaskHijackingDetector, and nothing here caches it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkMonitorFactory implements Factory<TaskHijackingDetector> {
    public final Provider<ActivityAware> activityAwareProvider;
    public final Provider<HardeningSettings> hardeningSettingsProvider;
    public final Provider<ActivityDialogContract.DialogPresenter<DialogModel>> dialogPresenterProvider;
    public final Provider<TranslationService> translationServiceProvider;
    public final Provider<Logger3> loggerProvider;

    /**
     * The parameter order matches newInstance and the detector's constructor rather than the field
     * declarations, and create takes the same order.
     */
    public NetworkMonitorFactory(Provider<ActivityDialogContract.DialogPresenter<DialogModel>> dialogPresenterProvider, Provider<TranslationService> translationServiceProvider, Provider<ActivityAware> activityAwareProvider, Provider<Logger3> loggerProvider, Provider<HardeningSettings> hardeningSettingsProvider) {
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.translationServiceProvider = translationServiceProvider;
        this.activityAwareProvider = activityAwareProvider;
        this.loggerProvider = loggerProvider;
        this.hardeningSettingsProvider = hardeningSettingsProvider;
    }

    public static NetworkMonitorFactory create(Provider<ActivityDialogContract.DialogPresenter<DialogModel>> dialogPresenterProvider, Provider<TranslationService> translationServiceProvider, Provider<ActivityAware> activityAwareProvider, Provider<Logger3> loggerProvider, Provider<HardeningSettings> hardeningSettingsProvider) {
        return new NetworkMonitorFactory(dialogPresenterProvider, translationServiceProvider, activityAwareProvider, loggerProvider, hardeningSettingsProvider);
    }

    /**
     * Builds the detector straight from ready instances, for callers that already hold them and
     * need no providers.
     */
    public static TaskHijackingDetector newInstance(ActivityDialogContract.DialogPresenter<DialogModel> dialogPresenter, TranslationService translationService, ActivityAware activityAware, Logger3 logger, HardeningSettings hardeningSettings) {
        return new TaskHijackingDetector(dialogPresenter, translationService, activityAware, logger, hardeningSettings);
    }

    /**
     * All five providers are resolved eagerly on every call, so a failure to obtain any one of
     * them surfaces here, before the detector exists.
     */
    @Override
    public TaskHijackingDetector get() {
        return newInstance(this.dialogPresenterProvider.get(), this.translationServiceProvider.get(), this.activityAwareProvider.get(), this.loggerProvider.get(), this.hardeningSettingsProvider.get());
    }
}
