// Stand-in for the native protection library (which this project does not have): the
// Robolectric shadow of WindowCallbackWrapper's native methods, each passing the event on to the
// wrapped window callback unchanged.
package app.strings.standin;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.strings.WindowCallbackWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WindowCallbackWrapper.class)
public class ShadowWindowCallbackWrapper {

    @Implementation
    protected void a(ActionMode mode, Window.Callback callback) {
        callback.onActionModeStarted(mode);
    }

    @Implementation
    protected ActionMode a(ActionMode.Callback cb, Window.Callback callback) {
        return callback.onWindowStartingActionMode(cb);
    }

    @Implementation
    protected ActionMode a(ActionMode.Callback cb, int type, Window.Callback callback) {
        return callback.onWindowStartingActionMode(cb, type);
    }

    @Implementation
    protected View a(int featureId, Window.Callback callback) {
        return callback.onCreatePanelView(featureId);
    }

    @Implementation
    protected void b(ActionMode mode, Window.Callback callback) {
        callback.onActionModeFinished(mode);
    }

    @Implementation
    protected void c(Window.Callback callback) {
        callback.onAttachedToWindow();
    }

    @Implementation
    protected void d(Window.Callback callback) {
        callback.onContentChanged();
    }

    @Implementation
    protected void a(Window.Callback callback) {
        callback.onDetachedFromWindow();
    }

    @Implementation
    protected boolean b(MotionEvent event, Window.Callback callback) {
        return callback.dispatchGenericMotionEvent(event);
    }

    @Implementation
    protected boolean b(KeyEvent event, Window.Callback callback) {
        return callback.dispatchKeyEvent(event);
    }

    @Implementation
    protected boolean b(Window.Callback callback) {
        return callback.onSearchRequested();
    }

    @Implementation
    protected void a(WindowManager.LayoutParams params, Window.Callback callback) {
        callback.onWindowAttributesChanged(params);
    }

    @Implementation
    protected void a(boolean hasFocus, Window.Callback callback) {
        callback.onWindowFocusChanged(hasFocus);
    }

    @Implementation
    protected boolean a(int featureId, Menu menu, Window.Callback callback) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    @Implementation
    protected boolean a(KeyEvent event, Window.Callback callback) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    @Implementation
    protected boolean a(int featureId, MenuItem item, Window.Callback callback) {
        return callback.onMenuItemSelected(featureId, item);
    }

    @Implementation
    protected boolean c(int featureId, Menu menu, Window.Callback callback) {
        return callback.onMenuOpened(featureId, menu);
    }

    @Implementation
    protected boolean a(int featureId, View view, Menu menu, Window.Callback callback) {
        return callback.onPreparePanel(featureId, view, menu);
    }

    @Implementation
    protected boolean a(SearchEvent event, Window.Callback callback) {
        return callback.onSearchRequested(event);
    }

    @Implementation
    protected boolean a(MotionEvent event, Window.Callback callback) {
        return callback.dispatchTouchEvent(event);
    }

    @Implementation
    protected boolean c(MotionEvent event, Window.Callback callback) {
        return callback.dispatchTrackballEvent(event);
    }

    @Implementation
    protected boolean a(AccessibilityEvent event, Window.Callback callback) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Implementation
    protected void b(int featureId, Menu menu, Window.Callback callback) {
        callback.onPanelClosed(featureId, menu);
    }
}
