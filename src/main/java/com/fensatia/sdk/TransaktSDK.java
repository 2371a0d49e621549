/*
 * Public entry point of an Android authentication SDK. It is a lazily created singleton whose
 * constructor builds, in order, a device identity handle, a background thread, key storage, the
 * SQLite database with its tables and migrations, push configuration, and finally a
 * ConnectionManager core with a ConnectionController in front of it. The instance methods then
 * expose connect, service lookup, auth answers and listener registration. The add/remove listener
 * methods and most static setters write into one shared static AndroidCharacter registry, while
 * setLogger goes to TransaktLog. Auth answers and calls to action are posted to the background
 * thread. init must succeed before get is called.
 */
package com.fensatia.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;

import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncListener;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.internal.AndroidCharacter;
import com.fensatia.sdk.internal.AndroidSdkStore;
import com.fensatia.sdk.internal.ApiLevel;
import com.fensatia.sdk.internal.AuthImpl;
import com.fensatia.sdk.internal.Authenticator;
import com.fensatia.sdk.internal.Base64Provider;
import com.fensatia.sdk.internal.BiometricKeyManager;
import com.fensatia.sdk.internal.BaseUrlCallback;
import com.fensatia.sdk.internal.ByteKeyStorage;
import com.fensatia.sdk.internal.CallbackExecutor;
import com.fensatia.sdk.internal.CertificateChain;
import com.fensatia.sdk.internal.CertificateProvider;
import com.fensatia.sdk.internal.ConfigCommandChannel;
import com.fensatia.sdk.internal.ConnectionController;
import com.fensatia.sdk.internal.ChildrenDrawingOrderStore;
import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.Connector;
import com.fensatia.sdk.internal.DataStore;
import com.fensatia.sdk.internal.DefaultPushTypeResolver;
import com.fensatia.sdk.internal.DeletedOtpTable;
import com.fensatia.sdk.internal.DeviceIdentity;
import com.fensatia.sdk.internal.DeviceStatusService;
import com.fensatia.sdk.internal.GatewayConnection;
import com.fensatia.sdk.internal.KeyManager;
import com.fensatia.sdk.internal.KeyManagers;
import com.fensatia.sdk.internal.KeyStorage;
import com.fensatia.sdk.internal.KeystoreKeyStorage;
import com.fensatia.sdk.internal.KeystoreSupport;
import com.fensatia.sdk.internal.LocationRegistry;
import com.fensatia.sdk.internal.Migration;
import com.fensatia.sdk.internal.MessageStore;
import com.fensatia.sdk.internal.MethodHandle;
import com.fensatia.sdk.internal.MigrationException;
import com.fensatia.sdk.internal.OfflineAuthDataSource;
import com.fensatia.sdk.internal.OfflineAuthImpl;
import com.fensatia.sdk.internal.OfflineAuthPayload;
import com.fensatia.sdk.internal.OfflineAuthSqliteDataSource;
import com.fensatia.sdk.internal.OfflineAuthStore;
import com.fensatia.sdk.internal.OtpTable;
import com.fensatia.sdk.internal.PayloadTransport;
import com.fensatia.sdk.internal.Permissions;
import com.fensatia.sdk.internal.PushConfigProvider;
import com.fensatia.sdk.internal.PushConfigServiceImpl;
import com.fensatia.sdk.internal.PushConfigTable;
import com.fensatia.sdk.internal.PushTokenTable;
import com.fensatia.sdk.internal.PushTypeResolver;
import com.fensatia.sdk.internal.SdkConfigProvider;
import com.fensatia.sdk.internal.SdkDatabase;
import com.fensatia.sdk.internal.TransaktLog;
import com.fensatia.sdk.internal.TrustTokenBuilder;
import com.fensatia.sdk.internal.SdkStore;
import com.fensatia.sdk.internal.SecretKeyProvider;
import com.fensatia.sdk.internal.SecurityChecker;
import com.fensatia.sdk.internal.SecurityProvider;
import com.fensatia.sdk.internal.ServiceDataTable;
import com.fensatia.sdk.internal.ServiceDelegate;
import com.fensatia.sdk.internal.ServiceResolver;
import com.fensatia.sdk.internal.ServiceListTable;
import com.fensatia.sdk.internal.ServiceTable;
import com.fensatia.sdk.internal.SqliteDataStore;
import com.fensatia.sdk.internal.SqliteBackgroundStore;
import com.fensatia.sdk.internal.StoredPushTokenTable;
import com.fensatia.sdk.internal.SyncServicesTable;
import com.fensatia.sdk.internal.TimeProvider;
import com.fensatia.sdk.internal.TokenHandler;
import com.fensatia.sdk.internal.TokenTable;
import com.fensatia.sdk.internal.TrustedHttpsTransport;
import com.fensatia.sdk.internal.UserAgentBuilder;
import com.fensatia.sdk.internal.UserAgentProvider;
import com.fensatia.sdk.internal.UserNotificationSyncState;
import com.fensatia.sdk.internal.VarHandle;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AppPinListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.LocationPermissionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;
import com.fensatia.sdk.listener.TDataListener;
import com.fensatia.sdk.push.PushMessageService;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.strings.L;
import app.strings.NativeLoader;

/**
 * Singleton implementation of the public SDK interface. All instance methods assume the
 * constructor completed, so they are reachable only through the object returned by init or get.
 */
public class TransaktSDK implements Transakt {

    /**
     * Volatile so the double-checked locking in init publishes a fully constructed object; a
     * thread that sees a non-null value also sees every final field set by the constructor.
     */
    private static volatile TransaktSDK instance;
    /**
     * The combined SQLite-backed data store built in the constructor over the token, OTP, service,
     * offline auth, push config and message tables; its service store supplies the service ids
     * used by migrations and by getRegisteredServices.
     */
    private final DataStore otp;
    /**
     * Static and created at class load, so the static setters can store listeners before init
     * runs; the constructor and the core both read from this same registry object.
     */
    private static final AndroidCharacter listeners = new AndroidCharacter();
    /**
     * Static identity handle set by the constructor; getInfo builds a throwaway handle from a null
     * context when this is still null.
     */
    private static SecurityChecker sdkHandle;
    public final ConnectionManager core;
    /**
     * Looper of the background HandlerThread started in the constructor; LocationRegistry is also
     * given this looper.
     */
    private final Looper looper;
    /**
     * ConnectionController wrapping the core; connect, disconnect and isConnected all go through
     * it.
     */
    private final Connector connection;
    /**
     * Posts work onto the background thread; sendAuthAnswer, processOfflineAuthAnswer and
     * initiateCallToAction enqueue their core calls here, so those calls run one at a time in
     * posting order.
     */
    private final Handler handler;
    /**
     * Assigned in the constructor and later read by getBiometricEnrolmentStatus for the current
     * enrolment status.
     */
    private UserNotificationSyncState listenerRegistry;
    /**
     * Built on the first getPushMessageService call and reused after that.
     */
    private PushMessageService pushMessageService;
    private PushConfigService pushConfigService;
    /**
     * AndroidSdkStore over the application context, handed to the core.
     */
    private SdkStore store;

    /**
     * Every step of the constructor runs inside one try block, so any failure, checked or not,
     * escapes unchanged through sneakyThrow; init then leaves the instance null, and a later init
     * call tries the whole construction again.
     */
    @SuppressLint("NewApi")
    private TransaktSDK(Context context) {
        try {
            // The application context is used for the handle, stores and tables, so the singleton
            // keeps no reference to a shorter-lived context passed in.
            Context applicationContext = context.getApplicationContext();

            // createHandle fills the handle with the application, installation and device ids
            // before the two dispatch calls below receive it.
            sdkHandle = createHandle(applicationContext);
            // Passes the handle, with a null second argument, to SecurityChecker.dispatch; the
            // final argument is the int returned by a reflective identityHashCode call on a class
            // whose name comes from L.a.
            SecurityChecker.dispatch(new Object[]{sdkHandle, null}, 1494420336, -1494420330,
                    ((Integer) Class.forName(L.a(1076)).getMethod("identityHashCode", Object.class)
                            .invoke(null, sdkHandle)).intValue());

            // The same static handle under a local name, passed alone to a second dispatch call
            // keyed with its System.identityHashCode.
            SecurityChecker handle = sdkHandle;
            SecurityChecker.dispatch(new Object[]{handle}, 1916452056, -1916452049,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, handle)).intValue());

            // Opened before anything reads its version; needUpgrade(1) below decides between
            // initializing the database and migrating it.
            SQLiteDatabase sqLiteDatabase = SdkDatabase.open(applicationContext);

            // API calls are executed on this background thread
            HandlerThread thread = new HandlerThread("sdk_background_thread");
            // The thread must be started before getLooper, which waits until the thread's looper
            // exists; handler and every later background post depend on it.
            thread.start();
            looper = thread.getLooper();
            handler = new Handler(looper);

            // The protection library is loaded before the SDK's stores, as the application's
            // base does before anything else; later calls return at once.
            NativeLoader.init();
            // Repeats the permission check from init, with the same two network permissions, on
            // the application context.
            Permissions.require(applicationContext, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");

            // Select the key storage the platform supports
            SecurityProvider securityProvider = new SecurityProvider(applicationContext);

            // Byte-array key storage seeded from PinConstraints.getKeyBytes; it is the key storage
            // in two of the three branches below and is also passed to KeyManagers in all three.
            ByteKeyStorage secretKeyStorage = new ByteKeyStorage(com.fensatia.sdk.internal.PinConstraints.getKeyBytes(applicationContext));
            // Default key manager; the keystore-preferred branch replaces it.
            KeyManager keyManager = KeyManagers.create(securityProvider, secretKeyStorage);
            // Wraps the running platform level; the two checks below pick one of three outcomes:
            // keystore storage, byte storage after migrating stored keystore keys, or byte storage
            // alone.
            ApiLevel apiLevel = new ApiLevel(Build.VERSION.SDK_INT);

            KeyStorage keyStorage;

            // Example: when keystore is supported and preferred, keyStorage becomes a
            // KeystoreKeyStorage and the key manager is rebuilt over both storages. When it is
            // supported but not preferred, byte storage is chosen, after KeyManagers.migrate runs
            // if keystore keys exist. When it is not supported, byte storage is chosen and nothing
            // migrates.
            if (apiLevel.isKeystoreSupported()) {
                if (apiLevel.isKeystorePreferred()) {
                    boolean isAtLeastAndroidM = KeystoreSupport.isAtLeastAndroidM();
                    KeystoreKeyStorage androidMSecretKeyStorage = new KeystoreKeyStorage(isAtLeastAndroidM);
                    // Replaces the key manager with the object KeyManagers.dispatch returns for
                    // the provider, the byte storage and the keystore storage; the last argument
                    // is the current time truncated to int.
                    keyManager = (KeyManager) KeyManagers.dispatch(new Object[]{securityProvider, secretKeyStorage,
                            androidMSecretKeyStorage}, 861902068, -861902068, (int) System.currentTimeMillis());
                    keyStorage = androidMSecretKeyStorage;
                } else {
                    // Only when the keystore already holds keys is KeyManagers.migrate called,
                    // with the keystore storage passed before the byte storage.
                    if (KeystoreSupport.hasStoredKeys()) {
                        boolean isAtLeastAndroidM = KeystoreSupport.isAtLeastAndroidM();
                        KeystoreKeyStorage androidMSecretKeyStorage = new KeystoreKeyStorage(isAtLeastAndroidM);
                        KeyManagers.migrate(securityProvider, androidMSecretKeyStorage, secretKeyStorage);
                    }
                    keyStorage = secretKeyStorage;
                }
            } else {
                keyStorage = secretKeyStorage;
            }

            // Reads its secret key from whichever storage the branches chose, so the data cipher
            // below follows that choice.
            SecretKeyProvider provider = new SecretKeyProvider(securityProvider, keyStorage);
            // The encoded bytes of the provider's secret key become the database's column cipher,
            // the target of each migration.
            com.fensatia.sdk.internal.DataCipher secureKeyStorage = new com.fensatia.sdk.internal.AeadDataCipher(provider.getSecretKey().getEncoded());

            // needUpgrade(1) is true while the stored version is below 1. Example: on a fresh
            // database at version 0, initialize is skipped and the migration block runs and sets
            // version 1; on every later start the version is 1, so initialize receives the cipher
            // and migration is skipped.
            if (!sqLiteDatabase.needUpgrade(1)) {
                SdkDatabase.initialize(secureKeyStorage);
            }

            // Instantiate core API objects
            // The trust anchors of the certificate endpoint (the CSR exchange).
            CertificateProvider trustAnchors = new CertificateChain();

            // Fetched once, during construction, from the shared registry and passed into
            // LocationRegistry.
            final LocationPermissionListener locationPermissionListener = listeners.getLocationPermissionListener();
            // The location collector; Connector is the connect/disconnect interface below.
            LocationRegistry connector = new LocationRegistry(applicationContext, looper, locationPermissionListener);

            // Built from the context and platform level; the User-Agent builder and the core both
            // use it.
            Base64Provider base64Provider = new Base64Provider(applicationContext, apiLevel);

            // The certificate endpoint's HTTPS transport, trusting only the anchors and telling the
            // device in its User-Agent.
            UserAgentProvider userAgentProvider = new UserAgentBuilder(base64Provider);
            PayloadTransport transport = new TrustedHttpsTransport(trustAnchors.getCertificates(), userAgentProvider);

            // Token table over the SDK database; it feeds the biometric key manager and the sync
            // state, and it is the first migration in the list below.
            TokenTable tokenTable = new TokenTable(sqLiteDatabase);

            TokenHandler tokenHandler = new TokenHandler();

            BiometricKeyManager tokenStorage = new BiometricKeyManager(tokenTable);

            DeviceStatusService deviceStatusService = new DeviceStatusService();

            // One expression sets both the field and a local; the local is what the core receives
            // further down.
            UserNotificationSyncState listenerRegistry = this.listenerRegistry = new UserNotificationSyncState(applicationContext, handler, tokenStorage, tokenTable, listeners, deviceStatusService, tokenHandler);

            store = new AndroidSdkStore(applicationContext);

            // Wraps the background handler; both the core and the ConnectionController get this
            // same object.
            MethodHandle sdk = new MethodHandle(handler);

            // Main-looper handler wrapped for the core's callbacks, separate from the background
            // handler used for work.
            CallbackExecutor sequentialCallbackExecutor = new CallbackExecutor(new Handler(Looper.getMainLooper()));

            // These five tables share the SDK database; all of them and the token table are run as
            // migrations when an upgrade is needed.
            OtpTable getOtp = new OtpTable(sqLiteDatabase);
            PushTokenTable getPushToken = new PushTokenTable(sqLiteDatabase);
            StoredPushTokenTable storePushToken = new StoredPushTokenTable(sqLiteDatabase);
            SyncServicesTable getServicesToSync = new SyncServicesTable(sqLiteDatabase);
            // The only table given a TimeProvider.
            DeletedOtpTable deleteOtp = new DeletedOtpTable(sqLiteDatabase, new TimeProvider());

            // A second database named "a", opened through the context passed to the constructor in
            // private mode; only the offline auth data source below reads it, apart from the SDK
            // database.
            SQLiteDatabase encryptedSqLiteDatabase = context.openOrCreateDatabase("a", Context.MODE_PRIVATE, null);

            OfflineAuthSqliteDataSource offlineAuthSqLiteDataSource = new OfflineAuthSqliteDataSource(encryptedSqLiteDatabase);

            OfflineAuthDataSource offlineAuthDataSource = new OfflineAuthDataSource(offlineAuthSqLiteDataSource);

            ServiceTable addService = new ServiceTable(sqLiteDatabase);
            ServiceDataTable removeServiceData = new ServiceDataTable(sqLiteDatabase);
            ServiceListTable getServices = new ServiceListTable(sqLiteDatabase);

            // Combines the service list from the SDK database with the offline auth data from the
            // second database.
            OfflineAuthStore getOfflineAuth = new OfflineAuthStore(getServices, offlineAuthDataSource);
            PushConfigTable getPushConfig = new PushConfigTable(sqLiteDatabase);

            // The smart messages' read status, kept beside the message cache and read by the client.
            ChildrenDrawingOrderStore smartMessageStatus = new ChildrenDrawingOrderStore(sqLiteDatabase);
            // Assembles every table into one data store. The message store pairs the background
            // store with the smart message status table that is also passed to the core.
            otp = new SqliteDataStore(getPushToken, getServicesToSync, getOtp, deleteOtp, storePushToken,
                    addService, removeServiceData, getOfflineAuth, getPushConfig,
                    new MessageStore(new SqliteBackgroundStore(sqLiteDatabase),
                            smartMessageStatus),
                    new ConfigCommandChannel(getPushToken), new GatewayConnection());

            // Perform migrations
            if (sqLiteDatabase.needUpgrade(1)) {

                // Raw list; migrations run in insertion order: tokens, OTPs, push tokens, stored
                // push tokens, services to sync, deleted OTPs.
                List migrations = new ArrayList<>();
                migrations.add(tokenTable);
                migrations.add(getOtp);
                migrations.add(getPushToken);
                migrations.add(storePushToken);
                migrations.add(getServicesToSync);
                migrations.add(deleteOtp);

                // Same class lock as init; Java monitors are re-entrant, so reaching this from
                // inside init's synchronized block does not block.
                synchronized (TransaktSDK.class) {

                    // Migration source cipher from SdkDatabase; each migration moves data from
                    // this cipher to secureKeyStorage.
                    com.fensatia.sdk.internal.DataCipher tx = SdkDatabase.getMigrationKeyStorage();

                    try {
                        // Service ids are read once, before any migration runs, and the same list
                        // is given to each migration.
                        List<String> serviceIds = otp.getServiceStore().getServiceIds();

                        for (Migration migration : (List<Migration>) migrations) {
                            // A MigrationException ends the loop, so the migrations after the
                            // failing one do not run on this start.
                            migration.migrate(tx, secureKeyStorage, serviceIds);
                        }
                    } catch (MigrationException e) {
                        // The failure is logged at level 6 and swallowed; construction continues
                        // and the version is still set to 1 below, so this block does not run
                        // again on a later start.
                        TransaktLog.log(6, "Migration failed. Will attempt recovery.");
                    }
                }

                // After all migrations are complete, the db version is incremented
                sqLiteDatabase.setVersion(1);
            }

            // Load initial dependency values
            com.fensatia.sdk.internal.TrustedCertificateCallback trustedCertificateCallback = new com.fensatia.sdk.internal.TrustedCertificateCallback(applicationContext);
            com.fensatia.sdk.internal.PushConfigService pushConfigService = new com.fensatia.sdk.internal.PushConfigService();
            BaseUrlCallback baseUrlCallback = new BaseUrlCallback();
            // Combines the certificate callback, the internal push config service and the base URL
            // callback into one config provider.
            SdkConfigProvider sdkConfigProvider = new SdkConfigProvider(trustedCertificateCallback, pushConfigService, baseUrlCallback);

            PushConfigProvider pushConfigProvider = new PushConfigProvider();
            // The public push config service returned by getPushConfigService; the same object
            // goes to the core.
            this.pushConfigService = new PushConfigServiceImpl(sdkConfigProvider, pushConfigProvider);

            // Built last because it needs the key manager, stores, listener registry and config
            // resolved above.
            // The security provider is the stores' file backend, the key manager the configuration
            // of the certificate and key store, and the key storage (byte or keystore, both
            // ciphers) the cipher over the secure data key store.
            core = new ConnectionManager(sdk, sequentialCallbackExecutor, trustAnchors,
                    transport, sdkHandle, getConfig().getSecurityConfig(), securityProvider, keyManager,
                    (com.fensatia.sdk.internal.DataCipher) keyStorage, listenerRegistry, connector, store, base64Provider,
                    otp, listeners, this.pushConfigService,
                    smartMessageStatus);

            // Takes the same MethodHandle as the core, so connect and disconnect reach the core
            // through that handle.
            connection = new ConnectionController(sdk, core);

            new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        } catch (Throwable throwable) {
            // Rethrows the original Throwable without wrapping, so reflection failures and checked
            // exceptions reach the caller of init unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates a new handle and gives it three device values, one per dispatch call: application
     * id, installation id and device id, in that order. Each call is keyed with the handle's
     * System.identityHashCode. Any failure is rethrown unchanged.
     */
    private static SecurityChecker createHandle(Context context) {
        try {
            SecurityChecker sdkHandle = new SecurityChecker();

            // Each device value is handed to the handle through a keyed dispatch call
            SecurityChecker.dispatch(new Object[]{sdkHandle, DeviceIdentity.getApplicationId(context)}, -133927767, 133927770,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, sdkHandle)).intValue());
            // Installation id and device id are dispatched with the same key pair, one after the
            // other.
            SecurityChecker.dispatch(new Object[]{sdkHandle, DeviceIdentity.getInstallationId(context)}, -1550064718, 1550064727,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, sdkHandle)).intValue());
            SecurityChecker.dispatch(new Object[]{sdkHandle, DeviceIdentity.getDeviceId(context)}, -1550064718, 1550064727,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, sdkHandle)).intValue());

            // Returned after all three values are dispatched; the constructor stores it in the
            // static field.
            return sdkHandle;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does no initialization itself; the volatile read returns the instance built by init or
     * throws.
     */
    public static TransaktSDK get() {

        if (instance == null) {
            // Thrown on every call until init has completed once.
            throw new RuntimeException("You must call TransaktSDK.init() before use");
        }

        return instance;
    }

    /**
     * Logs at level 3 and returns the static config from ConnectionManager; the constructor uses
     * it to get the core's security config.
     */
    public static Config getConfig() {
        TransaktLog.log(3, "getConfig");
        return ConnectionManager.setLayoutAnimation();
    }

    /**
     * Pairs the identity handle with the current security config in a new VarHandle on each call.
     */
    public static Info getInfo() {
        TransaktLog.log(3, "getInfo");
        SecurityConfig securityConfig = getConfig().getSecurityConfig();
        // Before the constructor has set the static handle, a new handle is built from a null
        // context instead.
        if (sdkHandle == null) {
            return new VarHandle(createHandle(null), securityConfig);
        }
        return new VarHandle(sdkHandle, securityConfig);
    }

    /**
     * Returns the result of TransaktLog.resolveLogger with no arguments, cast to Logger; the last
     * argument is the current time truncated to int.
     */
    public static Logger getLogger() {
        TransaktLog.log(3, "getLogger");
        return (Logger) TransaktLog.resolveLogger(new Object[0], -128660391, 128660391,
                (int) System.currentTimeMillis());
    }

    /**
     * Checks run in this order: a null application fails fast, then the permission check, then
     * double-checked locking. The permission check runs on every call, even after the instance
     * exists.
     */
    @RequiresPermission(allOf = {"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"})
    public static TransaktSDK init(@NonNull Application application) {
        Objects.requireNonNull(application, "'application' must not be null");
        Permissions.require(application, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
        if (instance == null) {
            // Initialize singleton
            synchronized (TransaktSDK.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // running the constructor.
                if (instance == null) {
                    instance = new TransaktSDK(application);
                }
            }
        }
        return instance;
    }

    /**
     * Static, so it can be called before init; it stores the listener in the shared registry.
     */
    public static void setConnectionListener(@Nullable ConnectionListener connectionListener) {
        TransaktLog.log(3, "setConnectionListener");
        listeners.setConnectionListener(connectionListener);
    }

    public static void setFingerprintListener(@Nullable FingerprintListener fingerprintListener) {
        try {
            TransaktLog.log(3, "setFingerprintListener");
            // Stores the fingerprint listener through AndroidCharacter.dispatch instead of a
            // direct setter; the key is the registry's System.identityHashCode.
            AndroidCharacter.dispatch(new Object[]{listeners, fingerprintListener}, 695752705, -695752698,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, listeners)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void setLogger(@Nullable Logger logger) {
        TransaktLog.log(3, "setLogger");
        // Goes to TransaktLog, not to the listener registry, so it affects the logging calls made
        // by this class.
        TransaktLog.setLogger(logger);
    }

    public static void setNotifyListener(@Nullable NotifyListener notifyListener) {
        TransaktLog.log(3, "setNotifyListener");
        listeners.setNotifyListener(notifyListener);
    }

    public static void setOtpListener(@Nullable OtpListener otpListener) {
        try {
            TransaktLog.log(3, "setOtpListener");
            // Same dispatch pattern as setFingerprintListener, with its own key pair, for the OTP
            // listener.
            AndroidCharacter.dispatch(new Object[]{listeners, otpListener}, 1537282675, -1537282667,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, listeners)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void setRegisterListener(@Nullable RegisterListener registerListener) {
        try {
            TransaktLog.log(3, "setRegisterListener");
            listeners.setRegisterListener(registerListener);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Transakt addListener(@NonNull CallToActionSyncListener callToActionSyncListener) {
        TransaktLog.log(3, "addCallToActionSyncListener");
        listeners.addCallToActionSyncListener(callToActionSyncListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull DeferrableAuthListener deferrableAuthListener) {
        TransaktLog.log(3, "addDeferrableAuthListener");
        listeners.addDeferrableAuthListener(deferrableAuthListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull AppMultifactorListener appMultifactorListener) {
        TransaktLog.log(3, "addAppMultifactorListener");
        listeners.addAppMultifactorListener(appMultifactorListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull AppPinListener appPinListener) {
        TransaktLog.log(3, "addAppPinListener");
        listeners.addAppPinListener(appPinListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull AuthListener authListener) {
        TransaktLog.log(3, "addAuthListener");
        listeners.addAuthListener(authListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull ConnectionListener connectionListener) {
        TransaktLog.log(3, "addConnectionListener");
        listeners.addConnectionListener(connectionListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull FingerprintListener fingerprintListener) {
        try {
            TransaktLog.log(3, "setFingerprintListener");
            // Adds the fingerprint listener through dispatch with a different key pair from the
            // static setter.
            AndroidCharacter.dispatch(new Object[]{listeners, fingerprintListener}, 284664327, -284664325,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, listeners)).intValue());
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Transakt addListener(@NonNull LocationPermissionListener locationPermissionListener) {
        TransaktLog.log(3, "addLocationPermissionListener");
        listeners.addLocationPermissionListener(locationPermissionListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull NotifyListener notifyListener) {
        TransaktLog.log(3, "addNotifyListener");
        listeners.addNotifyListener(notifyListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull OfflineAppPinListener offlineAppPinListener) {
        try {
            TransaktLog.log(3, "addOfflineAppPinListener");
            // The offline PIN listener is added through dispatch rather than a direct registry
            // call.
            AndroidCharacter.dispatch(new Object[]{listeners, offlineAppPinListener}, 849101143, -849101140,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, listeners)).intValue());
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Transakt addListener(@NonNull OtpListener otpListener) {
        TransaktLog.log(3, "addOtpListener");
        listeners.addOtpListener(otpListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull RegisterListener registerListener) {
        try {
            TransaktLog.log(3, "addRegisterListener");
            // The register listener is added through dispatch, while setRegisterListener calls the
            // registry directly.
            AndroidCharacter.dispatch(new Object[]{listeners, registerListener}, -997612337, 997612342,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, listeners)).intValue());
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Transakt addListener(@NonNull TDataListener tDataListener) {
        TransaktLog.log(3, "addTDataListener");
        listeners.addTDataListener(tDataListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull UserNotificationSyncListener userNotificationSyncListener) {
        TransaktLog.log(3, "addUserNotificationSyncListener");
        listeners.addUserNotificationSyncListener(userNotificationSyncListener);
        return this;
    }

    @Override
    public void connect() {
        // Same as connect with a null callback.
        connect(null);
    }

    @Override
    public void connect(@Nullable ConnectCallback connectCallback) {
        // Delegates to the controller; whether the connect happens on the background thread is up
        // to the controller and MethodHandle.
        connection.connect(connectCallback);
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }

    /**
     * Runs on the caller's thread. It reads the status from the sync state, sends the status name
     * to the core under the key "biometric_enrolment_status", then returns the same status.
     */
    public BiometricEnrolmentStatus getBiometricEnrolmentStatus() {
        try {
            BiometricEnrolmentStatus biometricEnrolmentStatus = listenerRegistry.getStatus();
            ConnectionManager core = this.core;
            ConnectionManager.currentThreadTimeMillis(new Object[]{core, "biometric_enrolment_status", biometricEnrolmentStatus.name()},
                    1319506768, -1319506763,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, core)).intValue());
            return biometricEnrolmentStatus;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ConnectionContext getConnectionContext() {
        TransaktLog.log(3, "getConnectionContext");
        // Logs at level 3, then returns the core's current connection context.
        return core.Notify();
    }

    @Override
    public PushConfigService getPushConfigService() {
        return pushConfigService;
    }

    @Override
    public PushMessageService getPushMessageService() {
        // Only the first call builds the service. It uses a ServiceResolver over the core, the
        // default push type resolver, the core's secure data and its authenticator, and the result
        // of TrustTokenBuilder.createTrustToken is cached in the field.
        if (pushMessageService == null) {
            ServiceResolver sdkHandleProvider = new ServiceResolver(core);

            PushTypeResolver secureDataStorage = new DefaultPushTypeResolver();

            SecureData secureData = core.currentThreadTimeMillis();

            Authenticator authenticator = core.setY();

            pushMessageService = new TrustTokenBuilder(sdkHandleProvider, connection, secureData, secureDataStorage, authenticator).createTrustToken();
        }
        return pushMessageService;
    }

    @Override
    public Set<Service> getRegisteredServices() {
        TransaktLog.log(3, "getRegisteredServices");
        // One ServiceDelegate per stored service id; with no stored ids the result is an empty
        // unmodifiable set.
        final Set<Service> services = new HashSet<>();

        for (final String serviceId : otp.getServiceStore().getServiceIds()) {
            services.add(new ServiceDelegate(core.setY(serviceId)));
        }
        // Read-only view of a fresh set; changes to the store after this call do not show up in
        // it.
        return Collections.unmodifiableSet(services);
    }

    @Override
    public Service getService(@Size(36L) String serviceId) {
        TransaktLog.log(3, "getService");
        return new ServiceDelegate(core.setY(serviceId));
    }

    @Override
    public Service getServiceForOfflineAuth(@NonNull String offlineAuthData) throws InvalidQrCodeException {
        // Parses the offline auth payload to find which service it belongs to.
        OfflineAuthPayload processor = new OfflineAuthPayload(offlineAuthData);

        final String serviceId = processor.getServiceId();

        // Example: a payload that yields an empty service id raises InvalidQrCodeException before
        // the core is asked for a service.
        if (serviceId.isEmpty()) {
            throw new InvalidQrCodeException("Offline auth payload malformed");
        }
        return new ServiceDelegate(core.setY(serviceId));
    }

    @Override
    public void initiateCallToAction(@NonNull CallToAction callToAction, @NonNull InitiateCallToActionCallback callback) {
        TransaktLog.log(3, "initiateCallToAction");
        // Checked explicitly because @NonNull does not stop a null at runtime; callToAction itself
        // is not checked here.
        if (callback == null)
            throw new IllegalArgumentException(TransaktLog.join("InitiateCallToActionCallback not set"));

        // The core call runs on the background thread, and this method returns before it runs.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                TransaktSDK.this.core.Notify(callToAction, callback);
            }
        });
    }

    @Override
    public boolean isConnected() {
        // Delegates to the controller.
        return connection.isConnected();
    }

    @Override
    public void processOfflineAuthAnswer(@NonNull Auth auth, @NonNull OtpCallback callback) {
        TransaktLog.log(3, "processOfflineAuthAnswer");
        // The callback is validated on the caller's thread so the failure surfaces at once, not on
        // the background thread.
        if (callback == null)
            throw new IllegalArgumentException(TransaktLog.join("OtpAnswerCallback not set"));

        // A null auth also fails instanceof, so it raises "Invalid Auth" as well.
        if (!(auth instanceof OfflineAuthImpl))
            throw new IllegalArgumentException(TransaktLog.join("Invalid Auth"));

        handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    ConnectionManager core = TransaktSDK.this.core;
                    // Passes the core, the offline auth and the callback through
                    // ConnectionManager's dispatch; the last argument is an identityHashCode
                    // result obtained reflectively from a class named by L.a.
                    ConnectionManager.currentThreadTimeMillis(new Object[]{core, (OfflineAuthImpl) auth, callback}, 318306135, -318306128,
                            ((Integer) Class.forName(L.a(431)).getMethod("identityHashCode", Object.class)
                                    .invoke(null, core)).intValue());
                } catch (Throwable throwable) {
                    // A failure here is thrown on the background thread, not back to the caller of
                    // processOfflineAuthAnswer.
                    throw sneakyThrow(throwable);
                }
            }

            // Same unchecked rethrow as the outer helper, declared inside this Runnable for its
            // run method.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public Transakt removeListener(@NonNull CallToActionSyncListener callToActionSyncListener) {
        TransaktLog.log(3, "removeCallToActionSyncListener");
        listeners.removeCallToActionSyncListener(callToActionSyncListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull DeferrableAuthListener deferrableAuthListener) {
        TransaktLog.log(3, "removeDeferrableAuthListener");
        listeners.removeDeferrableAuthListener(deferrableAuthListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull AppMultifactorListener appMultifactorListener) {
        TransaktLog.log(3, "removeAppMultifactorListener");
        listeners.removeAppMultifactorListener(appMultifactorListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull AppPinListener appPinListener) {
        TransaktLog.log(3, "removeAppPinListener");
        listeners.removeAppPinListener(appPinListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull AuthListener authListener) {
        TransaktLog.log(3, "removeAuthListener");
        listeners.removeAuthListener(authListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull ConnectionListener connectionListener) {
        TransaktLog.log(3, "addConnectionListener");
        listeners.removeConnectionListener(connectionListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull FingerprintListener fingerprintListener) {
        TransaktLog.log(3, "setFingerprintListener");
        listeners.removeFingerprintListener(fingerprintListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull LocationPermissionListener locationPermissionListener) {
        TransaktLog.log(3, "removeLocationPermissionListener");
        listeners.removeLocationPermissionListener(locationPermissionListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull NotifyListener notifyListener) {
        TransaktLog.log(3, "removeNotifyListener");
        listeners.removeNotifyListener(notifyListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull OfflineAppPinListener offlineAppPinListener) {
        try {
            TransaktLog.log(3, "removeOfflineAppPinListener");
            // The offline PIN listener is removed through dispatch, like its add counterpart, with
            // its own key pair.
            AndroidCharacter.dispatch(new Object[]{listeners, offlineAppPinListener}, 410136192, -410136188,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, listeners)).intValue());
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Transakt removeListener(@NonNull OtpListener otpListener) {
        TransaktLog.log(3, "removeOtpListener");
        listeners.removeOtpListener(otpListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull RegisterListener registerListener) {
        TransaktLog.log(3, "removeRegisterListener");
        listeners.removeRegisterListener(registerListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull TDataListener tDataListener) {
        TransaktLog.log(3, "removeTDataListener");
        // Dispatch code 1 (-1804570395 + 1804570396) is the listeners' TData setter, so it would
        // set the listener instead of removing it; the dispatch table has no TData remove code.
        listeners.removeTDataListener(tDataListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull UserNotificationSyncListener userNotificationSyncListener) {
        TransaktLog.log(3, "removeUserNotificationSyncListener");
        listeners.removeUserNotificationSyncListener(userNotificationSyncListener);
        return this;
    }

    @Override
    public void sendAuthAnswer(@NonNull Auth auth, @NonNull AuthAnswerCallback callback) {
        TransaktLog.log(3, "sendAuthAnswer");
        // As in processOfflineAuthAnswer, both checks run on the caller's thread before anything
        // is posted.
        if (callback == null)
            throw new IllegalArgumentException(TransaktLog.join("AuthAnswerCallback not set"));

        // Only AuthImpl instances are accepted; the cast in the posted Runnable relies on this
        // check.
        if (!(auth instanceof AuthImpl))
            throw new IllegalArgumentException(TransaktLog.join("Invalid Auth"));

        handler.post(new Runnable() {
            @Override
            public final void run() {
                // Runs on the background thread; the result reaches the caller only through the
                // callback.
                TransaktSDK.this.core.getDrawableState((AuthImpl) auth, callback);
            }
        });
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked Throwable can be thrown
     * without declaring it. The return type lets callers write throw sneakyThrow(t), so the
     * compiler sees that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
