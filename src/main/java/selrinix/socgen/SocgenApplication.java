package selrinix.socgen;

import android.app.Activity;

import ch.app.ApprovalService;
import ch.app.EncodedStringSource;
import ch.app.HardeningSettings;
import ch.app.LabeledItem;
import ch.app.Logger3;
import ch.app.MessageRegistrar;
import ch.app.ShieldConfig;
import ch.app.Storage;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;
import javax.inject.Provider;

import selrinix.map.core.R;

/**
 * The application the manifest names. Hilt_SocgenApplication builds the singleton component and
 * injects the fields below (through SocgenApplication_MembersInjector) before MapBase's start-up
 * runs; MapBase asks this class for the build type, the hardening settings and the bundled
 * configuration and translations.
 */
@HiltAndroidApp
public class SocgenApplication extends Hilt_SocgenApplication {
    @Inject
    Logger3 logger;

    @Inject
    Provider<MessageRegistrar> messageRegistrar;

    @Inject
    Provider<Storage> configurationProvider;

    @Inject
    Provider<ApprovalService> configurationUpdater;

    /**
     * Read from the shielding configuration once, when the application is created.
     */
    private final HardeningSettings hardeningSettings = new ShieldConfig();

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public HardeningSettings getHardeningSettings() {
        return hardeningSettings;
    }

    /**
     * The app has no native dashboard: its start page is the configuration's StartupUrl.
     */
    @Override
    public void startNativeDashboard(Activity activity) {
        logger.logSevere("SocgenApplication - no StartupUrl configured and no native dashboard");
    }

    @Override
    public LabeledItem getApiKeyProvider() {
        return new EncodedStringSource();
    }

    @Override
    public int getConfigurationResourceId() {
        return R.raw.configuration;
    }

    @Override
    public int getTranslationResourceId() {
        return R.raw.translations;
    }
}
