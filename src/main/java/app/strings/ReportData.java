package app.strings;

import android.app.Application;
import android.content.Context;

/**
 * Application base class: once the base context is attached, the application is handed to the
 * native library through NativeLoader.register.
 */
public class ReportData extends Application {
    static {
        NativeLoader.init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        NativeLoader.register(this);
    }
}
