/*
 * Application base that bootstraps in two phases. Loading the class runs NativeLoader.init;
 * onCreate then records the static instance and runs phase one, which logs each bootstrap plugin.
 * Phase two runs once, when continueBootstrap is called with the splash screen: it logs the
 * browser plugins, registers the activity tracker and the process lifecycle observer, subscribes
 * to open-dashboard messages and calls the onReady hook. The dashboard is opened there, once per
 * new splash activity, or on an OpenDashboardMessage, and shows either the configured StartupUrl
 * in the secure browser or the subclass's native dashboard.
 */
package ch.app;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.clx.map.app.BuildType;
import ch.clx.map.app.MapAppLifecycleObserver;
import ch.clx.map.splash_screen.SplashActivity;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import app.strings.NativeLoader;
import app.strings.ReportData;
import app.strings.StringTable;

public abstract class MapBase extends ReportData implements
        ActivityAware, Root5, DeeplinkHolder, BuildTypeProvider {

    static {
        NativeLoader.init();
    }

    @Inject
    public Logger3 logger;
    @Inject
    public Provider<Set<SettingsMarker>> bootstrapPlugins;
    @Inject
    public Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;
    /**
     * Assigned in phase two; until then getActivity returns null.
     */
    @Nullable
    private ActivityTracker activityLifecycleCallbacks;

    @Nullable
    private static MapBase instance;
    /**
     * Set only at the end of phase two, so the check in startUp is still false when onCreate calls
     * it.
     */
    private boolean isInitialized;
    @Inject
    public Provider<ConfigurationProvider> configurationProvider;

    /*
     * Hash code of the last splash activity that was allowed to launch the secure browser.
     */
    private int splashActivityHashCode;
    @Inject
    public UriHandler deeplinkInterceptor;
    @Nullable
    private Uri deeplinkUri;
    @Inject
    public Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider;
    @Inject
    public Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider;
    @Inject
    public Provider<MessageRegistrar> messageRegistrarProvider;
    @Inject
    public Provider<Set<BrowserPlugin>> plugins;

    @NonNull
    public BinaryPayload getTranslationSettings() {
        return new BinaryPayload(getJsonTranslationData());
    }

    @NonNull
    public BinaryData getConfigurationSettings() {
        return new BinaryData(getJsonConfigurationData());
    }

    public String getApplicationDirectory() {
        return getApplicationInfo().dataDir;
    }

    public final void startUp() {
        if (!isInitialized) {
            createFirstServiceProvider();
        }
    }

    private void createSecondServiceProvider() {
        plugins.get().forEach(it -> {
            logger.logDebug("MapBase - Loading plugin: " + it.toString());
        });
    }

    /**
     * Null before onCreate has run, and it stays null when onCreate takes its early return.
     */
    public static synchronized MapBase getInstance() {
        return instance;
    }

    @Override
    public void setCurrentDeeplink(@Nullable Uri uri) {
        deeplinkUri = uri;
    }

    @Nullable
    @Override
    public Uri getCurrentDeeplink() {
        return deeplinkUri;
    }

    @Override
    public void clearCurrentDeeplink() {
        deeplinkUri = null;
    }

    @NonNull
    public FileSettings getFileSettings() {
        final String applicationDirectory = getApplicationDirectory();
        // The directory is read once here, so the returned settings keep the value from this call.
        return () -> {
            return applicationDirectory;
        };
    }

    public void continueBootstrap(@Nullable SplashActivity splashActivity) {
        initSecondPhase(splashActivity);
    }

    public void onReady() {
    }

    @Nullable
    @Override
    public Activity getActivity() {
        if (activityLifecycleCallbacks != null) {
            return activityLifecycleCallbacks.getCurrentActivity();
        }
        return null;
    }

    private boolean canLaunchSecureBrowser(@Nullable final SplashActivity splashActivity) {
        if (splashActivity != null) {
            // Comparing hash codes lets one splash instance launch only once: a second
            // continueBootstrap call with the same activity returns false, while a newly created
            // splash activity with a different hash is let through and recorded.
            final int nowHashCode = splashActivity.hashCode();
            if (splashActivityHashCode != nowHashCode) {
                splashActivityHashCode = nowHashCode;
                return true;
            }
        }
        return false;
    }

    private void initSecondPhase(@Nullable final SplashActivity splashActivity) {
        // 2nd phase Initialization
        if (!isInitialized) {
            createSecondServiceProvider();
            activityLifecycleCallbacks = mapActivityLifecycleCallbacksProvider.get();
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

            MapAppLifecycleObserver dashboardAppLifecycleObserver = mapAppLifecycleObserverProvider.get();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(dashboardAppLifecycleObserver);

            // The listener field is built by its initializer during construction, so it is ready
            // by the time this runs.
            messageRegistrarProvider.get().subscribe(openDashboardListener);

            onReady();

            isInitialized = true;
        }

        // This check runs on every call, including calls made after phase two has finished.
        if (canLaunchSecureBrowser(splashActivity)) {
            openSecureBrowser(splashActivity);
        }
    }

    private void openSecureBrowser(final SplashActivity splashActivity) {
        // Subclasses can stop the launch by overriding shouldProceedWithLaunch; the base version
        // always returns true.
        if (!shouldProceedWithLaunch(splashActivity)) {
            return;
        }

        launchDashboard(splashActivity);
    }

    /**
     * Sends each OpenDashboardMessage the registrar delivers on to openDashboard.
     */
    private final TypedListener<OpenDashboardMessage> openDashboardListener = new TypedListener<>(
            OpenDashboardMessage.class,
            it -> openDashboard(it)
    );

    public void createFirstServiceProvider() {
        // Each plugin is logged with a string-table prefix followed by its toString.
        bootstrapPlugins.get().forEach(plugin -> logger.logDebug(StringTable.get(592) + plugin.toString()));
    }

    /**
     * Called to check if we should proceed with the launch of the secure browser directly after
     * base-class launches phase 2.
     *
     * @param splashActivity activity holding the splash screen.
     * @return {@code true} if we should launch the secure browser, {@code false} otherwise.
     */
    public boolean shouldProceedWithLaunch(final SplashActivity splashActivity) {
        return true;
    }

    public abstract boolean isDebug();

    @NotNull
    @Override
    public BuildType getBuildType() {
        return isDebug() ? BuildType.DEBUG : BuildType.RELEASE;
    }

    @Override
    public void onCreate() {
        // When NativeLoader.a returns true, only the parent onCreate runs: the instance is not
        // recorded and startUp is skipped.
        if (NativeLoader.a((Application) this)) {
            super.onCreate();
            return;
        }
        super.onCreate();
        setInstance(this);

        startUp();
    }

    private static synchronized void setInstance(MapBase instance) {
        MapBase.instance = instance;
    }

    /**
     * Starts the native dashboard when no startup URL is configured.
     */
    public abstract void startNativeDashboard(Activity activity);

    public abstract LabeledItem getApiKeyProvider();

    @NonNull
    public byte[] getJsonConfigurationData() {
        return ResourceReader.readRawBytes(getResources(), getConfigurationResourceId());
    }

    @NonNull
    public byte[] getJsonTranslationData() {
        return ResourceReader.readRawBytes(getResources(), getTranslationResourceId());
    }

    public abstract int getConfigurationResourceId();

    public abstract int getTranslationResourceId();

    public abstract HardeningSettings getHardeningSettings();

    private void openDashboard(@Nullable OpenDashboardMessage message) {
        // The message content is not used; nothing happens when no activity is being tracked.
        if (getActivity() != null) {
            launchDashboard(getActivity());
        }
    }

    /**
     * The dashboard request as EventForwarder hands it on, for an OpenDashboardMessage listener.
     */
    static void onDashboardOpened(MapBase base, @Nullable OpenDashboardMessage message) {
        base.openDashboard(message);
    }

    private void launchDashboard(Activity activity) {
        final ConfigurationProvider configuration = configurationProvider.get();
        String startupUrl = null;
        try {
            // A missing Core section or StartupUrl key, or a value that cannot be read as a
            // string, throws here and leaves startupUrl null, which selects the native dashboard.
            startupUrl = configuration.getJson("Core").get("StartupUrl").getAsString();
        } catch (Exception ignored) {
        }

        if (startupUrl != null) {
            secureBrowserNavigatorProvider
                    .get()
                    .openUrlWithError(activity, Uri.parse(startupUrl), null);
        } else {
            // Without a StartupUrl, fall back to the native dashboard
            startNativeDashboard(activity);
        }
    }
}
