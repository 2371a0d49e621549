package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The Base64 codec (Base64Codec) as the core receives it, with the context and platform level it
 * was built for; also the device and app facts the device report and auth answers carry.
 */
public final class Base64Provider {

    final Context context;
    final ApiLevel apiLevel;

    public Base64Provider(Context context, ApiLevel apiLevel) {
        this.context = context;
        this.apiLevel = apiLevel;
    }

    /** The platform name an auth answer reports with its version, as in "Android 14". */
    public final String getName() {
        return "Android";
    }

    /** The platform's release version, e.g. "14". */
    public final String getVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public final String getOsVersion() {
        return getVersion();
    }

    public final int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public final String getModel() {
        return Build.MODEL;
    }

    /** The app's package name. */
    public final String getAppId() {
        return context.getPackageName();
    }

    /**
     * The host name the gateway's access points are under (the connection is
     * esocket://accessPoint.domain): the app's string resource transakt_gatewayDomain, read by name
     * as the sender id is (TrustedCertificateCallback); empty when the app defines none.
     */
    public final String getGatewayDomain() {
        return appString("transakt_gatewayDomain");
    }

    /** The address of the certificate endpoint (the CSR exchange): the app's string resource transakt_certificateEndpoint; empty when the app defines none. */
    public final String getCertificateEndpoint() {
        return appString("transakt_certificateEndpoint");
    }

    private String appString(String name) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return resId != 0 ? context.getResources().getString(resId) : "";
    }

    /** The app's version name; null when the package manager does not know the app. */
    public final String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's package name, as the registration names the app. */
    public final String getPackageName() {
        return context.getPackageName();
    }

    /** The app's label as the launcher shows it. */
    public final String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The app's version code as text; null when the package manager does not know the app. */
    public final String getBuildNumber() {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** How the SDK is built into the app: always as a library ("sdk") inside the app's own package. */
    public final String getIntegrationType() {
        return "sdk";
    }

    public final String getSdkVersion() {
        return VarHandle.VERSION;
    }

    /** The device's Android id (Settings.Secure.ANDROID_ID). */
    public final String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The default locale, as in "de_CH". */
    public final String getLocale() {
        return Locale.getDefault().toString();
    }

    /** The default locale's language code, as in "de". */
    public final String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The default time zone's id, as in "Europe/Zurich". */
    public final String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** The display's size in pixels, width by height, as in "1080x2400". */
    public final String getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
