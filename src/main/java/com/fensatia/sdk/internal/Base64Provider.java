package com.fensatia.sdk.internal;

import android.content.Context;

/**
 * The Base64 codec (Base64Codec) as the core receives it, with the context and platform level it
 * was built for.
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
}
