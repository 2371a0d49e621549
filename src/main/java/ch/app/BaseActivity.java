/*
 * Base activity that wires injected collaborators into the Android lifecycle. onCreate hides the
 * title bar, attaches the window to the WindowBinder and, for opaque non-floating themes, applies
 * the orientation from OrientationProvider; finish and onPause clear that binder. Activity results
 * are wrapped with this activity and sent as requests through AsyncRequester, new intents go to
 * IntentHandler, and permission results are logged and forwarded to PermissionRequester. The
 * injected fields must be set before onCreate runs, because it uses them at once.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import javax.inject.Inject;

import app.strings.StringTable;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    @Inject
    public WindowBinder lifecycleHandler;
    @Inject
    public Logger3 logger;
    @Inject
    public PermissionRequester permissionHandler;
    @Inject
    public AsyncRequester mapApp;
    @Inject
    public MessageRegistrar eventBus;
    @Inject
    public OrientationProvider orientationProvider;

    @Inject
    public IntentHandler intentHandler;


    public int getScreenOrientation() {
        return orientationProvider.getOrientation();
    }

    /**
     * Returns true when the theme's window is neither floating nor translucent.
     */
    public final boolean isTranslucentOrFloating() {
        // Reads both theme attributes in one TypedArray. Indexes 0 and 1 follow the order of this
        // array, and a missing attribute counts as false.
        final int[] attrValues = new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent};
        final TypedArray ta = getTheme().obtainStyledAttributes(attrValues);
        final boolean realFloat = ta.getBoolean(0, false);
        final boolean realTranslucent = ta.getBoolean(1, false);

        // The TypedArray is recycled after both values are read and before returning.
        ta.recycle();

        return !realFloat && !realTranslucent;
    }

    @Override
    public void finish() {
        super.finish();

        // Clearing happens after super.finish(). onPause clears the same binder too, so the binder
        // is cleared whenever the activity leaves the foreground.
        lifecycleHandler.clear();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result, whatever its request or result code, as an ActivityResult that
        // carries this activity along with the codes and data.
        mapApp.request(new ActivityResult(requestCode, resultCode, data, this));
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this call comes ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        lifecycleHandler.attach(getWindow());

        // only opaque, non-floating windows lock the screen orientation
        if (isTranslucentOrFloating()) {
            setRequestedOrientation(getScreenOrientation());
        }
    }

    @Override
    public void onNewIntent(@Nullable final Intent intent) {
        super.onNewIntent(getIntent());

        intentHandler.handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        lifecycleHandler.clear();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // Logs the class name, request code and requested permissions, then hands all three
        // arguments unchanged to PermissionRequester.
        logger.logDebug(getClass().getSimpleName() + StringTable.get(1647) + requestCode +
                " permissions " + Arrays.toString(permissions));

        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
