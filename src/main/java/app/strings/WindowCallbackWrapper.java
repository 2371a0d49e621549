/*
 * Window.Callback that routes every callback it overrides to a native method and returns the
 * native result unchanged. Each call passes the original arguments plus the wrapped delegate. The
 * Java side never calls the delegate itself, so native code decides whether the delegate sees an
 * event. The natives share the names a, b, c and d and differ only by parameter types. Changing a
 * parameter type either rebinds a call to another overload or leaves a native without an
 * implementation, which fails with UnsatisfiedLinkError when called.
 */
package app.strings;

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

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * Fixed at construction and passed as the last argument of every native call.
     */
    private final Window.Callback delegate;

    public native void a(ActionMode mode, Window.Callback callback);

    public native ActionMode a(ActionMode.Callback cb, Window.Callback callback);

    public native ActionMode a(ActionMode.Callback cb, int type, Window.Callback callback);

    public native View a(int featureId, Window.Callback callback);

    public native void b(ActionMode mode, Window.Callback callback);

    public native void c(Window.Callback callback);

    public native void d(Window.Callback callback);

    public native void a(Window.Callback callback);

    public native boolean b(MotionEvent event, Window.Callback callback);

    public native boolean b(KeyEvent event, Window.Callback callback);

    public native boolean b(Window.Callback callback);

    public native void a(WindowManager.LayoutParams params, Window.Callback callback);

    public native void a(boolean z, Window.Callback callback);

    public native boolean a(int featureId, Menu menu, Window.Callback callback);

    public native boolean a(KeyEvent event, Window.Callback callback);

    public native boolean a(int featureId, MenuItem item, Window.Callback callback);

    public native boolean c(int featureId, Menu menu, Window.Callback callback);

    public native boolean a(int featureId, View view, Menu menu, Window.Callback callback);

    public native boolean a(SearchEvent event, Window.Callback callback);

    public native boolean a(MotionEvent event, Window.Callback callback);

    public native boolean c(MotionEvent event, Window.Callback callback);

    public native boolean a(AccessibilityEvent event, Window.Callback callback);

    public native void b(int featureId, Menu menu, Window.Callback callback);

    public WindowCallbackWrapper(Window.Callback delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.Window.Callback
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Generic motion goes to b(MotionEvent), touch to a(MotionEvent) and trackball to
        // c(MotionEvent).
        return b(event, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Plain key events go to b(KeyEvent), while shortcut keys go to a(KeyEvent).
        return b(event, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return a(event, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Calls a(AccessibilityEvent) and returns its boolean as the populate result.
        return a(event, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchTouchEvent(MotionEvent event) {
        return a(event, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return c(event, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onActionModeFinished(ActionMode mode) {
        // Action mode finish goes to b(ActionMode), and start goes to a(ActionMode).
        b(mode, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onActionModeStarted(ActionMode mode) {
        a(mode, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onAttachedToWindow() {
        // Attach uses c(Callback), content change uses d(Callback) and detach uses a(Callback),
        // while b(Callback) handles the plain search request.
        c(this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onContentChanged() {
        d(this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Panel menu creation uses a(int, Menu), menu opening c(int, Menu) and panel closing
        // b(int, Menu); all three share the same argument types.
        return a(featureId, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public View onCreatePanelView(int featureId) {
        return a(featureId, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onDetachedFromWindow() {
        a(this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // a(int, MenuItem) differs from the panel menu natives only by its second parameter type.
        return a(featureId, item, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onMenuOpened(int featureId, Menu menu) {
        return c(featureId, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onPanelClosed(int featureId, Menu menu) {
        b(featureId, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onPreparePanel(int featureId, View v, Menu menu) {
        // This is the only call that passes both a View and a Menu, so it binds to the
        // four-argument a.
        return a(featureId, v, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onSearchRequested() {
        return b(this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // The SearchEvent form goes to a(SearchEvent), separate from the no-argument b(Callback).
        return a(searchEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        // Attribute changes use a(LayoutParams), and focus changes use a(boolean).
        a(attrs, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onWindowFocusChanged(boolean hasFocus) {
        a(hasFocus, this.delegate);
    }

    @Override // android.view.Window.Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Both starting-mode natives are named a and differ only by the extra int type argument.
        return a(callback, this.delegate);
    }

    @Override // android.view.Window.Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return a(callback, type, this.delegate);
    }
}
